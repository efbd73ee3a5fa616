/*
 * Copies text to the system clipboard as a plain-text clip with the given label, or replaces the
 * clip with an empty one. A null context or activity, a destroyed activity, or empty text makes
 * the call do nothing.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class CopyUtil {
    /**
     * A null or empty sendData leaves the current clipboard content unchanged rather than
     * overwriting it.
     */
    public static void CopyString(Activity activity, String sendData, String strLabe) {
        if (activity != null) {
            if (!activity.isDestroyed()) {
                if (!TextUtils.isEmpty(sendData)) {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(strLabe, sendData);
                    cmb.setPrimaryClip(clipData);
                }
            }
        }
    }

    /**
     * Same as the Activity overload, but with no destroyed check, so it also works with an
     * application context.
     */
    public static void CopyString(Context context, String sendData, String strLabe) {
        if (context != null) {
            if (!TextUtils.isEmpty(sendData)) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(strLabe, sendData);
                cmb.setPrimaryClip(clipData);
            }
        }
    }

    /**
     * Replaces the primary clip with an empty plain-text clip with an empty label; later reads get
     * an empty string rather than no clip.
     */
    public static void CleanString(Activity activity) {
        if (activity != null) {
            if (!activity.isDestroyed()) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("", "");
                cmb.setPrimaryClip(clipData);
            }
        }
    }
}
