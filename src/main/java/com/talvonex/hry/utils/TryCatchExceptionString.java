/*
 * Turns an exception and its causes into the text of its stack trace.
 */
package com.talvonex.hry.utils;

import android.util.Log;

public class TryCatchExceptionString {
    public static String getException(Exception e) {
        return Log.getStackTraceString(e);
    }
}
