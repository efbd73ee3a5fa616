/*
 * Subclasses put their click work in onMultiClick, which onClick calls only when enough time has
 * passed.
 */
package com.talvonex.hry.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming within a second of the last one it passed.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting one delay in the past lets the very first click through, even right after boot when
     * uptimeMillis is near 0.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // Timed from the last click that was passed on, not from the last tap, so taps at 0, 600
        // and 1000 ms pass the first and the third.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
