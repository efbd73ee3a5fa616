/*
 * Wraps text in a SpannableString with one foreground colour span; the colour goes through
 * ColorUtils, so a bad colour paints black.
 */
package com.talvonex.hry.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtils {
    /**
     * Colours the characters from start (inclusive) to end (exclusive) with a server colour.
     */
    public static SpannableString setStringColor(String text, String color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // start and end must lie within text, with start not after end, or setSpan throws. On
        // "abcd", 0 and 2 colour "ab".
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.colorStr2Color(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
