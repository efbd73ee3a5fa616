/*
 * Sets the status bar either to transparent with the content laid out beneath it, or to white with
 * dark icons. setStateBarTransparent and setViewPaddingStateBarHeight go together: the first lets
 * the content run under the bar, and the second moves one view back below it.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {
    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void setStateBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The window must draw its own system bar backgrounds for setStatusBarColor to have an
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This replaces all earlier system UI flags, including the light-status-bar flag set by
        // the white variant.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Adds the status bar height to the top padding of the view, so it stays below the bar.
     */
    public static void setViewPaddingStateBarHeight(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        // Adds to the current padding, so each call moves the view down by another bar height.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setWhiteStatusBarAndBlackText(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // The light-status-bar flag gives dark icons on the white bar; it also replaces the layout
        // flags that the transparent variant sets.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static int getStatusBarHeight(Activity activity) {
        // Looks up the platform dimen by name; when it isn't found the id is 0 and the height is
        // taken as 0.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
