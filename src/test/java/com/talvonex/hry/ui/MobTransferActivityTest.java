/*
 * Drives the push landing activity with different extras and checks which screen it opens next.
 * Every case goes through open, which builds the activity, requires it to be finishing with no
 * loading dialog still showing, and returns the next intent it started. Jump data can come as a
 * plain schemeData JSON string, inside the extras map of a serialized push message under "msg", or
 * nested as an object in a pluginExtra JSON string. A push with none of these, or with unparsable
 * JSON, falls back to MainActivity. Clearing the stored token makes a jump marked as needing login
 * go to LoginActivity first.
 */
package com.talvonex.hry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.mob.pushsdk.MobPushNotifyMessage;
import com.talvonex.hry.MainActivity;
import com.talvonex.hry.flutter.MyBoostFlutterActivity;
import com.talvonex.hry.ui.search.SearchGoodsActivity;
import com.talvonex.hry.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MobTransferActivityTest {

    /** Opens the push screen with the extras; it must close with its loading dialog gone. Returns what it started. */
    private static Intent open(Bundle extras) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MobTransferActivity.class);
        // A null bundle leaves the intent with no extras at all, which the fallback test uses as
        // its first case.
        if (extras != null) {
            push.putExtras(extras);
        }
        // setup runs create, start and resume, so the activity must pick its target and finish
        // within those calls.
        MobTransferActivity a = Robolectric.buildActivity(MobTransferActivity.class, push).setup().get();
        assertTrue(a.isFinishing());
        Dialog loading = ShadowDialog.getLatestDialog();
        // A dialog that was never shown, or was shown and dismissed, passes; only one still
        // showing fails.
        assertFalse(loading != null && loading.isShowing());
        // The intent is taken off Robolectric's queue, and null comes back when nothing was
        // started, so callers that read its component fail on a push that starts nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Reads the arguments as key, value pairs, so the count must be even.
     */
    private static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    /** A plain schemeData key jumps through JumpMethod to the goods source's search list. */
    @Test
    public void plainSchemeDataOpensSearch() {
        // The extra "from" key rides along and does not change the target; skipUIIdentifier
        // becomes the "type" extra of the search screen.
        Intent next = open(extras("schemeData", "{\"skipUIIdentifier\":\"buy_taobao\",\"keyword\":\"phone\"}", "from", "push"));
        assertEquals(SearchGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("buy_taobao", next.getStringExtra("type"));
        assertEquals("phone", next.getStringExtra("keyword"));
    }

    /** The MobPush message and the OPPO pluginExtra JSON carry the jump too; login comes first when needed. */
    @Test
    public void messageAndPluginExtraJump() {
        MobPushNotifyMessage msg = new MobPushNotifyMessage();
        HashMap<String, String> map = new HashMap<>();
        map.put("schemeData", "{\"url\":\"https://www.example.com/a\"}");
        // The message must be put in as Serializable under "msg"; its extras map carries
        // schemeData as a JSON string holding only a url, which leads to WebActivity.
        msg.setExtrasMap(map);
        Bundle b = new Bundle();
        b.putSerializable("msg", msg);
        Intent next = open(b);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.com/a", next.getStringExtra("url"));

        // Here schemeData is a nested JSON object rather than a string, and the flutter page name
        // comes through as the "url" extra.
        next = open(extras("pluginExtra", "{\"schemeData\":{\"skipUIIdentifier\":\"kuaikuaiflutter_task_center_page\"}}"));
        assertEquals(MyBoostFlutterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("kuaikuaiflutter_task_center_page", next.getStringExtra("url"));

        // An empty token makes a jump with is_need_login "1" start LoginActivity instead of the
        // web page.
        SPUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", "");
        next = open(extras("schemeData", "{\"is_need_login\":\"1\",\"url\":\"https://www.example.com/a\"}"));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Every push without jump data opens MainActivity. */
    @Test
    public void noJumpDataOpensMain() {
        MobPushNotifyMessage empty = new MobPushNotifyMessage();
        Bundle emptyMsg = new Bundle();
        emptyMsg.putSerializable("msg", empty);
        // Covers no extras, an empty bundle, unrelated keys, bad JSON under either key, and a
        // message whose extras map was never set.
        Bundle[] cases = {null, new Bundle(), extras("profile", "p1"), extras("title", "hi"),
                extras("pluginExtra", "not json", "title", "hi"), extras("schemeData", "not json"), emptyMsg};
        for (Bundle b : cases) {
            // The bundle's text is the assertion message, so a failing case names itself.
            assertEquals(String.valueOf(b), MainActivity.class.getName(), open(b).getComponent().getClassName());
        }
    }
}
