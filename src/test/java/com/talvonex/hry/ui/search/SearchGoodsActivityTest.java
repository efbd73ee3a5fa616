/*
 * Drives the goods search screen against the stub server: sort bar, paging, coupon switch, price
 * and shop filter, column switch, banner jumps and back to top. Each test starts the screen
 * through launch, which stores the activity, its list and its adapter in fields the helpers share,
 * then calls settle. settle waits until NetAccess has no request in flight and the list has no
 * pending adapter update or layout, so assertions see the answered and laid-out state. Request
 * parameters are read back from the stub server's log of "app/newgoods" calls, which setUp resets
 * before each test.
 */
package com.talvonex.hry.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvonex.hry.R;
import com.talvonex.hry.adapter.ShopTypeGoodsAdapter;
import com.talvonex.hry.enty.HomeData;
import com.talvonex.hry.host.Host;
import com.talvonex.hry.host.StubServer;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.ui.LoginActivity;
import com.talvonex.hry.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchGoodsActivityTest {
    private StubServer server;
    private SearchGoodsActivity activity;
    private RecyclerView recycler;
    /**
     * Overwritten by every launch, so helpers always work on the latest screen.
     */
    private ShopTypeGoodsAdapter adapter;

    @Before
    public void setUp() {
        server = Host.server();
        server.reset();
    }

    private void launch(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity.class);
        // Extras come as key, value pairs, so the count must be even.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        launch(intent);
    }

    private void launch(Intent intent) {
        activity = Robolectric.buildActivity(SearchGoodsActivity.class, intent).setup().get();
        recycler = activity.findViewById(R.id.recycler);
        adapter = (ShopTypeGoodsAdapter) recycler.getAdapter();
        settle();
    }

    /** Waits until every request has been answered and the list is laid out. */
    private void settle() {
        await(() -> {
            // Reads the set of in-flight requests behind NetAccess's static queue by reflection.
            Set<?> pending = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(NetAccess.class, "sQueue"), "mCurrentRequests");
            // The set is locked while read because other threads add and remove requests.
            synchronized (pending) {
                return pending.isEmpty() && !recycler.hasPendingAdapterUpdates() && !recycler.isLayoutRequested();
            }
        });
    }

    private static void await(BooleanSupplier condition) {
        assertTrue(Host.waitUntil(condition, 5000));
    }

    private Map<String, String> lastGoodsRequest() {
        List<Map<String, String>> list = server.requests("app/newgoods");
        // The most recent goods request; with none recorded this throws.
        return list.get(list.size() - 1);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (HomeData d : adapter.getData()) {
            titles.add(d.getGoods_title());
        }
        return titles;
    }

    private View sortItem(int position) {
        return ((LinearLayout) activity.findViewById(R.id.ll_sort)).getChildAt(position);
    }

    private void scrollToEnd(int expectedRequests) {
        recycler.scrollToPosition(adapter.getItemCount() - 1);
        await(() -> server.requests("app/newgoods").size() == expectedRequests);
        settle();
    }

    private PopupWindow openFilter() {
        // The fourth sort item, "筛选", opens the filter popup, which is found through the
        // application's latest popup window.
        sortItem(3).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void applyFilter(PopupWindow popup, String low, String high) {
        View v = popup.getContentView();
        ((EditText) v.findViewById(R.id.price1)).setText(low);
        ((EditText) v.findViewById(R.id.price2)).setText(high);
        ((CheckBox) v.findViewById(R.id.only_tmall)).setChecked(true);
        // Committing must dismiss the popup before the reload is awaited.
        v.findViewById(R.id.btn_commit).performClick();
        assertFalse(popup.isShowing());
        settle();
    }

    @Test
    public void searchShowsSortBarAndGoodsOfTheSourceForTheKeyword() {
        launch("type", "buy_taobao", "keyword", "纸巾");
        List<String> bar = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // The first child of each sort item holds its label.
            bar.add(((TextView) ((ViewGroup) sortItem(i)).getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("综合", "销量", "价格", "筛选", "切换"), bar);
        Map<String, String> p = lastGoodsRequest();
        assertEquals("纸巾", p.get("keyword"));
        assertEquals("buy_taobao", p.get("SkipUIIdentifier"));
        assertEquals("zonghe", p.get("sort"));
        // With no stored coupon setting the coupon box is checked and "yhq" is "1".
        assertEquals("1", p.get("yhq"));
        assertEquals("1", p.get("p"));
        assertEquals(Arrays.asList("抽纸原木纸巾24包", "纸巾手帕纸36包", "湿纸巾婴儿80抽"), titles());
        assertTrue(((CheckBox) activity.findViewById(R.id.search_cb_yhq)).isChecked());
        // Goods rows start at position 1; view type 13 is the two-per-row layout, with type 10
        // used after a column switch.
        RecyclerView.ViewHolder first = recycler.findViewHolderForAdapterPosition(1);
        assertEquals(13, first.getItemViewType());
        assertEquals("抽纸原木纸巾24包", ((TextView) first.itemView.findViewById(R.id.tv_goods_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void loadMoreStopsAtShortPageAndSortChangeReloadsFirstPage() {
        launch("type", "buy_taobao");
        assertEquals(10, adapter.getData().size());
        // A load-more that fails is asked again, for the same page, when the list end is bound
        // anew, here by a column switch.
        StubServer down = StubServer.start();
        down.stop();
        System.setProperty("hry.base_url", down.baseUrl());
        recycler.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        Host.server();
        // The column switch rebinds the list end and page 2 is asked again; only that retry
        // reaches the stub server, so it logs two requests.
        sortItem(4).performClick();
        settle();
        assertEquals(2, server.requests("app/newgoods").size());
        assertEquals("2", lastGoodsRequest().get("p"));
        assertEquals(20, adapter.getData().size());
        // Page 3 adds one item, giving 21.
        scrollToEnd(3);
        assertEquals(21, adapter.getData().size());
        // After the short page one more request, for page 4, is still sent; it ends paging, as the
        // later scroll back to the top and down again sends nothing.
        scrollToEnd(4);
        assertEquals("4", lastGoodsRequest().get("p"));
        recycler.scrollToPosition(0);
        settle();
        scrollToEnd(4);
        assertEquals(4, server.requests("app/newgoods").size());

        // Sorting by price starts over at page 1 with 10 items, and paging resumes with page 2.
        sortItem(2).performClick();
        settle();
        assertEquals(5, server.requests("app/newgoods").size());
        assertEquals("goods_price", lastGoodsRequest().get("sort"));
        assertEquals("1", lastGoodsRequest().get("p"));
        assertEquals(10, adapter.getData().size());
        assertEquals("9.9", adapter.getData().get(0).getGoods_price());
        scrollToEnd(6);
        assertEquals("2", lastGoodsRequest().get("p"));
    }

    @Test
    public void couponSwitchFollowsStoredSettingAndReloads() {
        // A stored "1" leaves the coupon box unchecked, so the first request sends "yhq" "0" and
        // the rows hide their coupon tag.
        SPUtils.setPrefString(RuntimeEnvironment.getApplication(), "dgapp_yhq_onoff", "1");
        launch("type", "buy_taobao", "keyword", "T恤");
        assertEquals("0", lastGoodsRequest().get("yhq"));
        assertEquals(3, adapter.getData().size());
        assertEquals(View.GONE, recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_goods_coupon).getVisibility());
        ((CheckBox) activity.findViewById(R.id.search_cb_yhq)).setChecked(true);
        settle();
        assertEquals(2, server.requests("app/newgoods").size());
        assertEquals("1", lastGoodsRequest().get("yhq"));
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void priceAndTmallFilterReloadsFirstPage() {
        launch("type", "buy_taobao");
        // Loading page 2 first shows that applying the filter starts over at page 1.
        scrollToEnd(2);
        PopupWindow popup = openFilter();
        assertTrue(popup.isShowing());
        CheckBox only = popup.getContentView().findViewById(R.id.only_tmall);
        assertEquals("只看天猫", only.getText().toString());
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.ll_shop_type).getVisibility());
        applyFilter(popup, "50", "130");
        Map<String, String> p = lastGoodsRequest();
        assertEquals("50", p.get("start_price"));
        assertEquals("130", p.get("end_price"));
        // For the taobao source the check box sets "is_tm" and leaves "isJdSale" at "0".
        assertEquals("1", p.get("is_tm"));
        assertEquals("0", p.get("isJdSale"));
        assertEquals("1", p.get("p"));
        assertEquals(Arrays.asList("抽纸原木纸巾24包", "补水保湿面膜10片", "车载手机支架"), titles());
    }

    @Test
    public void filterFollowsTheSource() {
        launch("type", "buy_jingdong");
        PopupWindow popup = openFilter();
        assertEquals("只看自营", ((TextView) popup.getContentView().findViewById(R.id.only_tmall)).getText().toString());
        // For the jingdong source the same check box is labelled for self-run goods and sets
        // "isJdSale"; empty prices leave out "start_price".
        applyFilter(popup, "", "");
        assertEquals("1", lastGoodsRequest().get("isJdSale"));
        assertEquals("0", lastGoodsRequest().get("is_tm"));
        assertFalse(lastGoodsRequest().containsKey("start_price"));
        assertEquals(Arrays.asList("京造纸巾24包", "电动牙刷", "空气炸锅"), titles());

        launch("type", "pub_wph_goods");
        popup = openFilter();
        assertTrue(popup.isShowing());
        // The vipshop source still opens the popup but hides the shop type row.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.ll_shop_type).getVisibility());

        launch("type", "buy_pinduoduo");
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sortItem(3).performClick();
        assertEquals("拼多多商品暂不支持筛选", ShadowToast.getTextOfLatestToast());
        // For pinduoduo only a toast appears; the latest popup window is the same object as before
        // the click, so none was opened.
        assertSame(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void columnSwitchRelaysItemsAndNewPagesFollow() {
        launch("type", "buy_taobao");
        sortItem(4).performClick();
        settle();
        RecyclerView.ViewHolder first = recycler.findViewHolderForAdapterPosition(1);
        assertEquals(10, first.getItemViewType());
        // In the one-per-row layout a goods row spans both grid columns and fills more than three
        // quarters of the list width.
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanSizeLookup().getSpanSize(1));
        assertTrue(first.itemView.getWidth() > recycler.getWidth() * 3 / 4);
        scrollToEnd(2);
        // Position 15 came with page 2 after the switch and still takes type 10.
        assertEquals(10, adapter.getData().get(15).getItemType());

        // Switching back sets every item to type 13 and one span.
        sortItem(4).performClick();
        settle();
        for (HomeData d : adapter.getData()) {
            assertEquals(13, d.getItemType());
        }
        assertEquals(1, ((GridLayoutManager) recycler.getLayoutManager()).getSpanSizeLookup().getSpanSize(1));
    }

    @Test
    public void bannerByCidJumpsThroughJumpMethod() {
        launch("type", "buy_taobao", "keyword", "纸巾", "cid", "1");
        // The cid extra is sent on the banner request, which here returns two banners.
        assertEquals("1", server.requests("app/search_fragment_goods_banner").get(0).get("cid"));
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // The first banner jumps through JumpMethod to a pinduoduo search that keeps the keyword.
        pager.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("buy_pinduoduo", next.getStringExtra("type"));
        assertEquals("纸巾", next.getStringExtra("keyword"));
        pager.getChildAt(1).performClick();
        // The second banner starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Launching the intent the banner built shows it carries everything the search screen
        // needs.
        launch(next);
        assertEquals(Arrays.asList("纸巾软抽6包"), titles());
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A pinduoduo goods row passes "pdd" as the "source" extra.
        assertEquals("pdd", shadowOf(activity).getNextStartedActivity().getStringExtra("source"));

        launch("type", "buy_taobao", "cid", "9");
        // With cid 9 the banner is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void backToTopShowsWhenScrollingUpAndReturnsToBanner() {
        launch("type", "buy_taobao");
        View top = activity.findViewById(R.id.iv_back_top);
        // Scrolling down keeps the button hidden; only a move back up shows it.
        recycler.scrollBy(0, 1200);
        assertEquals(View.GONE, top.getVisibility());
        recycler.scrollBy(0, -100);
        assertEquals(View.VISIBLE, top.getVisibility());
        // The click returns the list to the top, where the banner sits at position 0, and the
        // button hides again.
        top.performClick();
        settle();
        assertEquals(0, ((GridLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(View.GONE, top.getVisibility());
    }
}
