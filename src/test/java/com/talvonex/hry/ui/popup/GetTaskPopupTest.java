/*
 * Shows the task popup over a goods detail activity with a model filled in by hand and checks its
 * texts and colours and both ways out. The button dismisses the popup and starts the flutter page,
 * whose intent is built into a real MyBoostFlutterActivity to read its container URL and then torn
 * down. The close icon dismisses a second popup without starting anything.
 */
package com.talvonex.hry.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.talvonex.hry.R;
import com.talvonex.hry.enty.GetTaskModel;
import com.talvonex.hry.flutter.MyBoostFlutterActivity;
import com.talvonex.hry.ui.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GetTaskPopupTest {

    // The model's texts and colours; the button opens the task centre page; the close icon dismisses.
    @Test
    public void showsTheModelAndOpensTheTaskCentre() {
        GoodsDetailActivity host = Robolectric.buildActivity(GoodsDetailActivity.class).setup().get();
        GetTaskModel model = new GetTaskModel();
        model.setTitleStr("新手任务");
        model.setContentStr("完成任务领积分");
        model.setBtn_str("去完成");
        // The text colour is given without '#' and the background with one; both are applied, as
        // ffffff becomes Color.WHITE and #ff5000 the opaque 0xffff5000.
        model.setBtn_strcolor("ffffff");
        model.setBtn_bgcolor("#ff5000");
        // show returns the popup view it was given, so the cast recovers the GetTaskPopup to
        // query.
        GetTaskPopup popup = (GetTaskPopup) new XPopup.Builder(host).asCustom(new GetTaskPopup(host, model)).show();
        assertEquals("新手任务", ((TextView) popup.findViewById(R.id.tv_text_title)).getText().toString());
        assertEquals("完成任务领积分", ((TextView) popup.findViewById(R.id.tv_task_text)).getText().toString());
        TextView button = popup.findViewById(R.id.tv_task_btn_str);
        assertEquals("去完成", button.getText().toString());
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        GradientDrawable bg = (GradientDrawable) popup.findViewById(R.id.rl_button).getBackground();
        assertEquals(0xffff5000, bg.getColor().getDefaultColor());

        popup.findViewById(R.id.rl_button).performClick();
        assertFalse(popup.isShow());
        Intent page = shadowOf(host).getNextStartedActivity();
        // Building the activity from the started intent checks that the intent carries what the
        // flutter page reads; destroying it afterwards stops it lasting into later checks.
        ActivityController<MyBoostFlutterActivity> flutter = Robolectric.buildActivity(MyBoostFlutterActivity.class, page).setup();
        assertEquals("kuaikuaiflutter_task_center_page", flutter.get().getContainerUrl());
        flutter.pause().stop().destroy();

        // A fresh popup, since the first one was dismissed by the button.
        GetTaskPopup other = (GetTaskPopup) new XPopup.Builder(host).asCustom(new GetTaskPopup(host, model)).show();
        assertTrue(other.isShow());
        other.findViewById(R.id.iv_close_pop).performClick();
        assertFalse(other.isShow());
        // The flutter intent was already taken off the queue, so null here proves the close icon
        // started nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
