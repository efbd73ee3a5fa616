// Host side of a run under Robolectric (stands in for the device): starts the stand-in server once,
// points the app at it through the "hry.base_url" setting, and idles the main looper while work arrives.
package com.talvonex.hry.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

public class Host {
    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        System.setProperty("hry.base_url", server.baseUrl());
        return server;
    }

    /** Idles the main looper until the condition holds or the time is up; tells which. */
    public static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    public static void idleFor(long millis) {
        waitUntil(() -> false, millis);
    }
}
