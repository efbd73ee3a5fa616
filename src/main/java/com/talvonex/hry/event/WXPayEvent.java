/*
 * An immutable event: the code is fixed at construction and only read afterwards.
 */
package com.talvonex.hry.event;

/**
 * WeChat's pay response code (0 is success).
 */
public class WXPayEvent {
    private final int respCode;

    public WXPayEvent(int respCode) {
        this.respCode = respCode;
    }

    public int getRespCode() {
        return respCode;
    }
}
