/*
 * Holds a process-wide value that App fills during onCreate.
 */
package com.talvonex.hry.enty;

public class DxConstant {
    /** The device id sent with goods requests, set once at start. */
    public static String DEVICE_VALUE = "";
}
