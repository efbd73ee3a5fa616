/*
 * Checks the splash ad screen against four settings it reads from shared preferences: bottom logo
 * address, countdown seconds, skip button colour and skip text. open writes all of them before
 * building the activity, because the assertions run right after setup and expect the values
 * already applied. The second test reaches the private jump handler by reflection to show that a
 * skip click removes its pending work even when the seconds setting cannot be parsed.
 */
package com.talvonex.hry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvonex.hry.R;
import com.talvonex.hry.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashAdvActivityTest {

    private static SplashAdvActivity open(String logo, String sec) {
        SPUtils.setPrefString(RuntimeEnvironment.getApplication(), "start_adv_logo", logo);
        SPUtils.setPrefString(RuntimeEnvironment.getApplication(), "tencent_sec", sec);
        // Stored without a leading '#'; the first test expects it back as the opaque colour
        // 0xffff6600.
        SPUtils.setPrefString(RuntimeEnvironment.getApplication(), "tencent_bjcolor", "ff6600");
        SPUtils.setPrefString(RuntimeEnvironment.getApplication(), "tencent_str", "点我跳过");
        return Robolectric.buildActivity(SplashAdvActivity.class).setup().get();
    }

    /** The logo shows when set and the skip text and colour come from the settings. */
    @Test
    public void logoAndSkipColourFromSettings() {
        // The logo address only has to be non-empty for the bottom row to show; no image has to
        // load for the check.
        SplashAdvActivity a = open("http://127.0.0.1:1/logo.png", "3");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_bottom_logo).getVisibility());
        GradientDrawable bg = (GradientDrawable) a.findViewById(R.id.skip_view).getBackground();
        assertEquals(0xffff6600, bg.getColor().getDefaultColor());
        assertEquals("点我跳过", ((TextView) a.findViewById(R.id.tv_jump)).getText().toString());
    }

    /** Without a logo it is hidden; a non-numeric "tencent_sec" leaves the colour but skip still clears the countdown. */
    @Test
    public void badCountdownKeepsSkipWorking() throws Exception {
        SplashAdvActivity a = open("", "abc");
        assertEquals(View.GONE, a.findViewById(R.id.rl_bottom_logo).getVisibility());
        View skip = a.findViewById(R.id.skip_view);
        // With "abc" as the seconds the skip view keeps a background that is not a
        // GradientDrawable, so the colour setting is not applied.
        assertFalse(skip.getBackground() instanceof GradientDrawable);
        // A task posted on the handler for one second later must be removed by the skip click;
        // idling two seconds would run it otherwise and flip ran[0].
        java.lang.reflect.Field f = SplashAdvActivity.class.getDeclaredField("mJumpHandler");
        f.setAccessible(true);
        boolean[] ran = {false};
        ((Handler) f.get(a)).postDelayed(() -> ran[0] = true, 1000);
        // performClick returns true only when a click listener is set, so this also proves the
        // skip view still has one.
        assertTrue(skip.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(ran[0]);
    }
}
