package com.talvonex.hry.utils;

import android.graphics.Color;

public class ColorUtils {
    /**
     * Turns a server colour such as "ff6600", "#ff6600" or "ff000000" into a colour int. A missing
     * or malformed colour gives black.
     */
    public static int colorStr2Color(String colorStr) {
        try {
            return Color.parseColor(colorStr.startsWith("#") ? colorStr : "#" + colorStr);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}
