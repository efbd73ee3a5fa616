/*
 * Event holding one type string, a package-private field with plain accessors.
 */
package com.talvonex.hry.event;

public class IntegralSearchBean {
    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
