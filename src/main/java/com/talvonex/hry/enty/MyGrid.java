/*
 * Holds one text pair, a display name and a type value; both stay null until set, and nothing here
 * checks them.
 */
package com.talvonex.hry.enty;

/**
 * A sort item of the goods search: its name and the sort type sent to the server.
 */
public class MyGrid {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
