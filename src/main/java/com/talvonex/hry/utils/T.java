/*
 * Shows msg in a toast for the system's short or long duration; the calling thread needs a looper,
 * usually the main one.
 */
package com.talvonex.hry.utils;

import android.content.Context;
import android.widget.Toast;

public class T {
    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
