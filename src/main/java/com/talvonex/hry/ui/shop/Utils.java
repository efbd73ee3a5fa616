/*
 * Holds one Application in a static field; getApp returns null until init has run.
 */
package com.talvonex.hry.ui.shop;

import android.app.Application;

/**
 * The application, kept by App at start for code that has no context of its own.
 */
public class Utils {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
