package com.talvonex.hry.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.talvonex.hry.MainActivity;
import com.talvonex.hry.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import cn.smssdk.SMSSDK;

@RunWith(RobolectricTestRunner.class)
public class SharedUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        Host.server().reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String clip() {
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** CopyUtil copies, ignores empty text, and cleans the clipboard. */
    @Test
    public void copyAndClean() {
        CopyUtil.CopyString(activity, "code123", "label");
        CopyUtil.CopyString(activity, "", "label");
        assertEquals("code123", clip());
        CopyUtil.CleanString(activity);
        assertEquals("", clip());
    }

    /** Login and register events go to the real Umeng SDK. */
    @Test
    public void umengEvents() {
        UmSignUtil.UmLoginSign(activity, "1");
        UmSignUtil.UmRegisterSign(activity, "1");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("userId: 1")));
    }

    /** AdvUtil converts dates to stamps and back, and shows and dismisses its loading popup. */
    @Test
    public void advUtilDatesAndPopup() throws Exception {
        AdvUtil util = new AdvUtil(activity);
        String stamp = util.dateToStamp("2024-05-28 10:00:00");
        assertEquals("2024-05-28 10:00:00", util.stampToDate(Long.parseLong(stamp)));
        AdvUtil.advPop = null;
        AdvUtil.showPop(activity);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        AdvUtil.dismissPop(activity);
        assertFalse(pop.isShowing());
    }

    /** The MobShare overloads; title, link and text go only together, text alone is the fallback. */
    @Test
    public void mobShareOverloads() {
        MobShareSDKUtil.MobShare(activity, "Wechat", "T", "https://u.cn", "C", "");
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals("T", i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("C\nhttps://u.cn", i.getStringExtra(Intent.EXTRA_TEXT));
        MobShareSDKUtil.MobShare(activity, "QQ", "T", "", "C", "", null);
        i = shadowOf(activity).getNextStartedActivity();
        assertNull(i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("C", i.getStringExtra(Intent.EXTRA_TEXT));
        MobShareSDKUtil.MobShare(activity, "Wechat", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        i = shadowOf(activity).getNextStartedActivity();
        assertEquals("image/*", i.getType());
        assertTrue(i.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
    }

    /** MobUtil's SMS handler gets the code and the submit, and nothing once unregistered. */
    @Test
    public void mobUtilSmsHandler() {
        List<String> events = new ArrayList<>();
        MobUtil mob = new MobUtil();
        mob.setRegisterEventListen(new MobUtil.RegisterEventHandler() {
            public void submit(int i, int i1, Object o) { events.add("submit " + o); }
            public void getCode(int i, int i1, Object o) { events.add("code"); }
            public void getSupported(int i, int i1, Object o) { events.add("countries"); }
        });
        String phone = "13900000009";
        MobUtil.getVerificationCode(activity, phone, "register");
        assertTrue(Host.waitUntil(() -> events.contains("code"), 5000));
        mob.submitVerificationCode("86", phone, "0");
        mob.submitVerificationCode("86", phone, SMSSDK.getLastCode());
        assertEquals(2, events.size());
        assertTrue(events.get(1).startsWith("submit") && events.get(1).contains(phone));
        mob.setUnregisterEventListen();
        mob.submitVerificationCode("86", phone, SMSSDK.getLastCode());
        assertEquals(2, events.size());
    }
}
