/*
 * Starts the ad test screen and clicks four of its views in turn, checking that each click logs
 * its own marker exactly once; the second and fourth views share a marker.
 */
package com.talvonex.hry.ui;

import static org.junit.Assert.assertEquals;

import com.talvonex.hry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdvTestActivityTest {

    /** Each view of the ad test screen logs its marker. */
    @Test
    public void eachViewLogsItsMarker() {
        AdvTestActivity a = Robolectric.buildActivity(AdvTestActivity.class).setup().get();
        int[] ids = {R.id.game, R.id.read, R.id.adv_view, R.id.tv_video2};
        String[] marks = {"123", "456", "789", "456"};
        for (int i = 0; i < ids.length; i++) {
            // Clearing before every click keeps one click's log lines out of the next count, so a
            // count of exactly one catches a missing marker and a doubled one alike.
            ShadowLog.clear();
            a.findViewById(ids[i]).performClick();
            String mark = "│ " + marks[i];
            assertEquals(1, ShadowLog.getLogs().stream().filter(l -> l.msg.contains(mark)).count());
        }
    }
}
