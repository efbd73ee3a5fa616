/*
 * Checks what starting MainActivity sets up, across two starts in one test. The first start has no
 * saved token and the second has one. Results are read back from MobPush, MobSDK, the preferences
 * and the log that Robolectric captures.
 */
package com.talvonex.hry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;


import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.talvonex.hry.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * ShadowLog keeps every line logged during the test, so this count covers both starts
     * together.
     */
    private static long count(String text) {
        return ShadowLog.getLogs().stream().filter(l -> l.msg.contains(text)).count();
    }

    /** The alias follows the login, the policy grant goes once, device info and WeChat are set up. */
    @Test
    public void startRunsInitSdk() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.setPrefString(app, "WeChatAppID", "wx5e2a9c1f0b3d4e67");
        MobPush.setAlias(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        // With no token saved, the push alias stays unset after the first start.
        assertNull(MobPush.getAlias());
        assertEquals(Boolean.TRUE, MobSDK.getPolicyGrantResult());
        assertEquals("1", SPUtils.getPrefString(app, "mob_submitPolicy", ""));

        SPUtils.setPrefString(app, "token", "tk_1");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("tk_1", MobPush.getAlias());
        // The test expects the policy submission to be logged once over both starts, while the
        // other two lines are logged once per start.
        assertEquals(1, count("隐私协议授权结果提交"));
        assertEquals(2, count("友盟："));
        assertEquals(2, count("register app"));
    }
}
