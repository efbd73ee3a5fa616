/*
 * Exercises the integral and quota transfer detail screen against a local stub server: tabs built
 * from the class request, paged lists per tab, keyword search with a stored history, revoking a
 * transfer through a popup, and network failure. Activities are opened through open, which records
 * each controller for tearDown and waits in settle until no loading dialog is left. Helpers read
 * state as the screen holds it: fragments from the activity's fragmentList field, rows from each
 * list's adapter, and request parameters from the stub server's log, which setUp resets before
 * each test so counts start from zero.
 */
package com.talvonex.hry.ui.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonex.hry.R;
import com.talvonex.hry.host.Host;
import com.talvonex.hry.host.StubServer;
import com.talvonex.hry.network.Urls;
import com.talvonex.hry.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MakeOverDetailsActivityTest {
    private static final String HISTORY = "integral_transfer_accounts_search_history";
    /**
     * New controllers go to the front, so tearDown destroys the newest first, such as a search
     * screen before the list that started it.
     */
    private final List<ActivityController<MakeOverDetailsActivity>> opened = new ArrayList<>();
    private StubServer server;

    @Before
    public void setUp() {
        server = Host.server();
        server.reset();
    }

    @After
    public void tearDown() {
        for (ActivityController<MakeOverDetailsActivity> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private MakeOverDetailsActivity open(Intent intent) {
        ActivityController<MakeOverDetailsActivity> c = Robolectric.buildActivity(MakeOverDetailsActivity.class, intent).setup();
        // Recorded before settle runs, so a settle that fails still leaves the activity for
        // tearDown to destroy.
        opened.add(0, c);
        settle();
        return c.get();
    }

    private MakeOverDetailsActivity open(String type, boolean search) {
        Intent intent = new Intent().putExtra("type", type);
        return open(search ? intent.putExtra("search", "search") : intent);
    }

    /** Idles until no loading dialog is left showing, that is every request with a dialog is answered. */
    private static void settle() {
        // The gif view marks the loading dialog; other dialogs, such as the revoke popup, may stay
        // open without blocking this wait, which fails after five seconds.
        assertTrue(Host.waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.gif_view) != null), 5000));
    }

    private static void click(View v) {
        v.performClick();
        settle();
    }

    /** Touches the middle of the view as a finger does: the view that takes touches there gets the tap. */
    private static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre in window coordinates; unlike performClick, which calls the view's own
        // listener, dispatching from the root lets whichever view lies on top at that point take
        // the tap.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart make a single tap.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The tab's fragment as the activity holds it, the one its searches go to. */
    private static MakeOverDetailsFragment tab(MakeOverDetailsActivity a, int i) {
        // Index 0 is the "全部" tab, 1 "转出" and 2 "转入", following the titles the first test checks.
        return ReflectionHelpers.<List<MakeOverDetailsFragment>>getField(a, "fragmentList").get(i);
    }

    private static View tabTitle(MakeOverDetailsActivity a, int i) {
        // The tab strip's first child holds one title view per tab.
        return ((ViewGroup) ((ViewGroup) a.findViewById(R.id.stl_class)).getChildAt(0)).getChildAt(i);
    }

    private static RecyclerView list(MakeOverDetailsFragment f) {
        return f.getView().findViewById(R.id.rv_details);
    }

    private static List<String> rows(MakeOverDetailsFragment f) {
        List<String> list = new ArrayList<>();
        // Assumes the adapter holds only IntegralBean items.
        for (Object o : ((BaseQuickAdapter<?, ?>) list(f).getAdapter()).getData()) {
            list.add(((IntegralBean) o).getDesc());
        }
        return list;
    }

    private static View row(MakeOverDetailsFragment f, int position) {
        // Only positions that are laid out have a holder; any other position yields null, so
        // callers read visible rows only.
        return list(f).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> history(MakeOverDetailsFragment f) {
        ViewGroup group = f.getView().findViewById(R.id.wvg_search_history);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each history chip keeps its word in the sb_hot view.
            list.add(((TextView) group.getChildAt(i).findViewById(R.id.sb_hot)).getText().toString());
        }
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** "stype/keyword" of every first-page list request since the last reset. */
    private List<String> sent() {
        List<String> list = new ArrayList<>();
        for (Map<String, String> p : server.requests(Urls.MAKE_OVER_DETAILS)) {
            // Keeping only page "1" leaves load-more requests out, and an absent keyword prints as
            // "null", so an unfiltered tab reads "all/null".
            if ("1".equals(p.get("page"))) {
                list.add(p.get("stype") + "/" + p.get("keyword"));
            }
        }
        return list;
    }

    /**
     * Every page asked for one stype, in request order, e.g. ["1", "2"] after one load-more.
     */
    private List<String> pages(String stype) {
        List<String> list = new ArrayList<>();
        for (Map<String, String> p : server.requests(Urls.MAKE_OVER_DETAILS)) {
            if (stype.equals(p.get("stype"))) {
                list.add(p.get("page"));
            }
        }
        return list;
    }

    private static String pref(String key) {
        return SPUtils.getPrefString(RuntimeEnvironment.getApplication(), key, "");
    }

    private static Dialog revokePopup(MakeOverDetailsFragment f, int position) {
        // The revoke icon on the row opens the popup; the latest dialog is taken to be that popup.
        click(row(f, position).findViewById(R.id.iv_re_back));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void detailsShowOneTabPerServerEntryWithItsRecords() {
        MakeOverDetailsActivity a = open("integral", false);
        assertEquals("积分转让明细", text(a.getWindow().getDecorView(), R.id.tv_title));
        // The first class request carries the intent's type, and its answer yields the three tabs.
        assertEquals("integral", server.requests(Urls.MAKE_OVER_DETAILS_CLASS).get(0).get("type"));
        for (int i = 0; i < 3; i++) {
            assertEquals(new String[]{"全部", "转出", "转入"}[i], ((TextView) tabTitle(a, i)).getText());
            // The selected first tab is drawn in 0xffff4444 and the others in 0xff666666.
            assertEquals(i == 0 ? 0xffff4444 : 0xff666666, ((TextView) tabTitle(a, i)).getCurrentTextColor());
        }
        // A set, because the three tabs load at once and their requests may arrive in any order.
        assertEquals(Set.of("all/null", "out/null", "in/null"), new HashSet<>(sent()));
        // Shown dialogs stay in the list after dismissal, so this proves a loading dialog was
        // shown at some point.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.gif_view) != null));
        assertEquals("integral", server.requests(Urls.MAKE_OVER_DETAILS).get(0).get("type"));
        assertEquals(10, rows(tab(a, 0)).size());
        assertEquals(List.of("收到转让自张三", "收到转让自李四", "收到转让自王五", "收到转让自赵六"), rows(tab(a, 2)));
        assertEquals("-50", text(row(tab(a, 0), 0), R.id.tv_num));

        // Scrolling to the tenth row asks for page 2, which adds seven rows: 10 + 7 = 17.
        list(tab(a, 0)).scrollToPosition(9);
        assertTrue(Host.waitUntil(() -> rows(tab(a, 0)).size() == 17, 5000));
        assertEquals(List.of("1", "2"), pages("all"));
    }

    @Test
    public void searchFiltersTheTabAndKeepsAHistory() {
        // The history is stored as one comma-separated string.
        SPUtils.setPrefString(RuntimeEnvironment.getApplication(), HISTORY, "张三,李四");
        MakeOverDetailsActivity a = open("integral", true);
        EditText box = a.findViewById(R.id.ed_search);
        assertEquals(View.VISIBLE, box.getVisibility());
        // In search mode no list is requested until a word is given.
        assertEquals(List.of(), sent());
        assertEquals(List.of("张三", "李四"), history(tab(a, 0)));

        MakeOverDetailsFragment all = tab(a, 0);
        View liSi = ((ViewGroup) all.getView().findViewById(R.id.wvg_search_history)).getChildAt(1).findViewById(R.id.sb_hot);
        // Tapping a history chip copies its word into the box and searches the current tab at
        // once.
        click(liSi);
        assertEquals("李四", box.getText().toString());
        assertEquals(List.of("all/李四"), sent());
        assertEquals(List.of("转让给李四", "转让给李四", "收到转让自李四"), rows(all));
        // The history panel hides once results are shown.
        assertEquals(View.GONE, all.getView().findViewById(R.id.ll_search_second).getVisibility());

        // Switching tabs searches the new tab with the word already sent, giving the second
        // request "out/李四".
        click(tabTitle(a, 1));
        assertEquals("out/李四", sent().get(1));
        assertEquals(List.of("转让给李四", "转让给李四"), rows(tab(a, 1)));

        box.setText("王五");
        click(tabTitle(a, 2));
        // After the box text changes, moving to the third tab sends nothing; the button then sends
        // the new word for that tab.
        assertEquals(2, sent().size());
        click(a.findViewById(R.id.tv_search_btn));
        assertEquals("in/王五", sent().get(2));
        assertEquals(List.of("收到转让自王五"), rows(tab(a, 2)));
        // A new word is appended to the end of the stored history.
        assertEquals("张三,李四,王五", pref(HISTORY));

        MakeOverDetailsActivity again = open("integral", true);
        // A second activity reads the history the first one stored.
        assertEquals(List.of("张三", "李四", "王五"), history(tab(again, 0)));
        // The delete icon clears the stored history and hides the panel.
        click(tab(again, 0).getView().findViewById(R.id.search_iv_delete));
        assertEquals("", pref(HISTORY));
        assertEquals(View.GONE, tab(again, 0).getView().findViewById(R.id.ll_search_second).getVisibility());
    }

    @Test
    public void revokeLowersTheRecordAndTheOpeningListReloads() {
        MakeOverDetailsActivity list = open("integral", false);
        // A tap, not a click, reaches whatever lies on top of the button; it starts a second
        // screen instead of searching in place.
        tap(list.findViewById(R.id.tv_search_btn));
        Intent started = shadowOf(list).getNextStartedActivity();
        MakeOverDetailsActivity search = open(started);
        ((EditText) search.findViewById(R.id.ed_search)).setText("张三");
        click(search.findViewById(R.id.tv_search_btn));
        MakeOverDetailsFragment all = tab(search, 0);
        assertEquals(List.of("转让给张三", "转让给张三", "收到转让自张三"), rows(all));
        // The second row shows no revoke icon, so only the first row's popup is used below.
        assertEquals(View.GONE, row(all, 1).findViewById(R.id.iv_re_back).getVisibility());

        Dialog pop = revokePopup(all, 0);
        assertEquals("撤回积分", text(pop.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(0xff333333, ((TextView) pop.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals("可撤回额度", text(pop.getWindow().getDecorView(), R.id.tv_return_num_tip));
        // The popup shows the record's revokable amount, 50.
        assertEquals("50", text(pop.getWindow().getDecorView(), R.id.tv_can_return_num));
        assertEquals(0xffff8800, ((TextView) pop.findViewById(R.id.tv_tip)).getCurrentTextColor());
        EditText amount = pop.findViewById(R.id.et_return_money);
        // Typing 80, more than the 50 allowed, is replaced by the limit written with one decimal,
        // "50.0".
        amount.setText("80");
        assertEquals("50.0", amount.getText().toString());
        int before = sent().size();
        click(pop.findViewById(R.id.iv_btn1));

        assertFalse(pop.isShowing());
        // The request carries the replaced amount, not what was typed.
        assertEquals("50.0", server.requests(Urls.MAKE_OVER_DETAILS_RETURN).get(0).get("account"));
        assertEquals("已撤回50", ShadowToast.getTextOfLatestToast());
        // The stub server's stored record now reads fwa "0" and has no revoke_img.
        JSONObject record = server.data().getJSONArray("make_over").getJSONObject(0);
        assertEquals("0", record.getString("fwa"));
        assertNull(record.getString("revoke_img"));
        // Both the searched list and the unfiltered list are reloaded; containsAll allows either
        // order and any other requests.
        assertTrue(sent().subList(before, sent().size()).containsAll(List.of("all/张三", "all/null")));
        assertEquals("0", text(row(all, 0), R.id.tv_num));
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.iv_re_back).getVisibility());
        // The search screen sets mResultCode as its result after a revoke.
        assertEquals(MakeOverDetailsActivity.mResultCode, shadowOf(search).getResultCode());

        // Handing that result back to the list screen makes it reload: one class request at its
        // own open, one at the search screen's, and one now, three in all.
        shadowOf(list).receiveResult(started, shadowOf(search).getResultCode(), null);
        settle();
        assertEquals(3, server.requests(Urls.MAKE_OVER_DETAILS_CLASS).size());
        assertEquals("0", text(row(tab(list, 0), 0), R.id.tv_num));
    }

    @Test
    public void loadMoreStopsAtAnEmptyPageAndAnEmptyTabShowsItsPlaceholder() {
        MakeOverDetailsActivity a = open("integral", false);
        RecyclerView rv = list(tab(a, 0));
        // The tenth row brings page 2 (17 rows); the seventeenth then asks for page 3, which adds
        // none.
        rv.scrollToPosition(9);
        assertTrue(Host.waitUntil(() -> rows(tab(a, 0)).size() == 17, 5000));
        rv.scrollToPosition(16);
        assertTrue(Host.waitUntil(() -> pages("all").size() == 3, 5000));
        // Gives any late request a chance to be sent before the checks below.
        Host.idleFor(300);
        // Rebinding rows at the top, middle and end must not ask for more pages; the 500 ms wait
        // is expected to time out.
        for (int position : new int[]{0, 8, 16}) {
            rv.scrollToPosition(position);
            assertTrue(Host.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 5000));
        }
        assertFalse(Host.waitUntil(() -> pages("all").size() > 3, 500));
        assertEquals(17, rows(tab(a, 0)).size());

        MakeOverDetailsActivity quota = open("quota", false);
        assertEquals("优惠额度转让明细", text(quota.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(List.of(), rows(tab(quota, 2)));
        // An empty tab shows the placeholder text inside its list.
        assertEquals("还没有该类型的转让记录哦~", text(list(tab(quota, 2)), R.id.tv_order));
        // The short quota lists ask for page 2 with no dialog; let those requests land before the next test resets the server.
        Host.idleFor(300);
    }

    @Test
    public void aNewWordRefetchesAndAnUnmatchedWordShowsThePlaceholder() {
        MakeOverDetailsActivity a = open("integral", true);
        EditText box = a.findViewById(R.id.ed_search);
        box.setText("张三");
        click(a.findViewById(R.id.tv_search_btn));
        // Sending the same word a second time sends no request.
        click(a.findViewById(R.id.tv_search_btn));
        assertEquals(List.of("all/张三"), sent());
        box.setText("无此人");
        click(a.findViewById(R.id.tv_search_btn));
        // A word with no matches is still sent and leaves the tab showing the placeholder.
        assertEquals("all/无此人", sent().get(1));
        assertEquals("还没有该类型的转让记录哦~", text(list(tab(a, 0)), R.id.tv_order));
    }

    @Test
    public void revokeAmountIsCheckedAndAServerRefusalIsToasted() {
        MakeOverDetailsActivity a = open("integral", false);
        Dialog pop = revokePopup(tab(a, 0), 0);
        EditText amount = pop.findViewById(R.id.et_return_money);
        // With an empty amount a toast asks for one, the popup stays open and no request is sent.
        click(pop.findViewById(R.id.iv_btn1));
        assertEquals("请先输入撤回额度哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());
        // A lone "." and 30, under the 50 limit, are both kept as typed.
        amount.setText(".");
        assertEquals(".", amount.getText().toString());
        amount.setText("30");
        assertEquals("30", amount.getText().toString());
        assertEquals(List.of(), server.requests(Urls.MAKE_OVER_DETAILS_RETURN));

        // Zero passes the popup's checks and is sent; the server refuses it and its message is
        // toasted.
        amount.setText("0");
        click(pop.findViewById(R.id.iv_btn1));
        assertEquals("0", server.requests(Urls.MAKE_OVER_DETAILS_RETURN).get(0).get("account"));
        assertEquals("撤回额度需大于0且不超过50", ShadowToast.getTextOfLatestToast());
        // The refused revoke leaves the record's limit at 50, and the activity's result code stays
        // 0.
        assertEquals("50", server.data().getJSONArray("make_over").getJSONObject(0).getString("max_revoke_account"));
        assertEquals(0, shadowOf(a).getResultCode());
    }

    @Test
    public void anUnreachableServerIsToasted() {
        // Starting and stopping a stub server gives a base address with nothing listening; the
        // system property points the app's requests there.
        StubServer down = StubServer.start();
        down.stop();
        System.setProperty("hry.base_url", down.baseUrl());
        open("integral", false);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        // With no tabs loaded, pressing search does nothing.
        click(open("integral", true).findViewById(R.id.tv_search_btn));
    }
}
