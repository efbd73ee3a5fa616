/*
 * Drives MyBoostFlutterActivity from the Flutter side. Each test opens a container and takes the
 * native handler that the container registers in HairuyiFlutterCommNative. It calls that handler
 * as Flutter would and checks what follows: started activities, dialogs, toasts, log lines,
 * stub-server requests and the answers given to the handler. The stub server is reset before each
 * container, and the container is destroyed after the test. Started activities are taken from the
 * container's shadow one at a time, so each check uses up the intent it examines.
 */
package com.talvonex.hry.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommHandler;
import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommNative;
import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommNativable;
import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommNativeResult;
import com.lxj.xpopup.core.BasePopupView;
import com.talvonex.hry.R;
import com.talvonex.hry.enty.DxConstant;
import com.talvonex.hry.host.Host;
import com.talvonex.hry.ui.GoodsDetailActivity;
import com.talvonex.hry.ui.LoginActivity;
import com.talvonex.hry.ui.LogisticsActivity;
import com.talvonex.hry.ui.OneClickLoginActivity;
import com.talvonex.hry.ui.WebActivity;
import com.talvonex.hry.ui.WithdrawActivity;
import com.talvonex.hry.ui.blockcoin.v3.BlockBindActivity;
import com.talvonex.hry.ui.connections.SetPayPwdActivity;
import com.talvonex.hry.ui.connections.v2.ConnectionsHomeActivity;
import com.talvonex.hry.ui.order.NewOrderListActivity;
import com.talvonex.hry.ui.quanyika.QykPhoneLoginActivity;
import com.talvonex.hry.ui.search.SearchGoodsActivity;
import com.talvonex.hry.ui.setting.BindAlipayActivity;
import com.talvonex.hry.utils.AdvUtil;
import com.talvonex.hry.utils.SPUtils;
import com.talvonex.hry.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plays Flutter: calls the native side the container registered, and records its answers. */
@RunWith(RobolectricTestRunner.class)
public class MyBoostFlutterActivityTest {
    /**
     * The Robolectric application, used for preferences, the clipboard and the package manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Answers in arrival order; entry i matches entry i of onMain.
     */
    private final List<HairuyiFlutterCommNativeResult> answers = new ArrayList<>();
    private final List<Boolean> onMain = new ArrayList<>();
    /**
     * The thread flag is recorded before the answer, because tests poll for a non-empty answers
     * list and then read onMain.get(0) at once.
     */
    private final HairuyiFlutterCommHandler handler = r -> {
        onMain.add(Looper.myLooper() == Looper.getMainLooper());
        answers.add(r);
    };
    /**
     * The current container; open replaces it and close tears it down.
     */
    private ActivityController<MyBoostFlutterActivity> page;
    /**
     * The handler registered by the container most recently set up; calls made through it start
     * activities from page.
     */
    private HairuyiFlutterCommNativable flutter;

    @Before
    public void openContainer() {
        // Tests read requests(...).get(0) and sizes such as 1, so the server's request record must
        // start empty for every test.
        Host.server().reset();
        open("kuaikuaiflutter_mine_page");
    }

    @After
    public void close() {
        // Tears down whatever page holds at the end; a test that calls close and open itself
        // leaves its second container here.
        page.pause().stop().destroy();
    }

    /**
     * Builds the container through the engine builder, passing an empty parameter map.
     */
    private void open(String url) {
        page = Robolectric.buildActivity(MyBoostFlutterActivity.class,
                MyBoostFlutterActivity.withNewEngine().url(url).params(new HashMap<>()).build(app)).setup();
        // Read only after setup, because creating a container registers it as the nativable;
        // reading it earlier would return the previous container's handler.
        flutter = HairuyiFlutterCommNative.getInstance().getNativable();
    }

    /**
     * Builds a map from alternating key and value arguments, for example map("a", 1, "b", 2) gives
     * {a=1, b=2} and map() gives an empty map. Keys must be Strings, and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * getNextStartedActivity removes the intent it returns, and returns null when nothing was
     * started; tests use that null to mean nothing opened.
     */
    private Intent next() {
        return shadowOf(page.get()).getNextStartedActivity();
    }

    private Intent next(Class<? extends Activity> cls) {
        // If nothing was started, intent is null and the next line throws instead of failing the
        // assertion.
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen as Android would and returns what it shows. */
    private static String shown(Class<? extends Activity> cls, Intent intent) {
        // The screen is built from the same intent that was captured, and its title and extras
        // texts are joined with "|". An empty title therefore gives a result that starts with "|".
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.tv_title)).getText() + "|" + ((TextView) screen.findViewById(R.id.tv_extras)).getText();
    }

    private static boolean logged(String text) {
        // Searches every message logged so far in this test, not only the recent ones.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    private Dialog popup() {
        // Polls for up to 5000 ms until the latest dialog is showing and holds rv_share_type, so a
        // spinner or other dialog is not taken for the share popup.
        assertTrue(Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_share_type) != null, 5000));
        return ShadowDialog.getLatestDialog();
    }

    // openPage routes through JumpMethod: login first, a goods source, a Flutter page, a web page.
    @Test
    public void openPageRoutesThroughJumpMethod() {
        // homeData goes in as a JSON string, and the opened page must still contain its fnuo_id
        // pair.
        flutter.openPage(map("SkipUIIdentifier", "kuaikuaiflutter_goods_page", "keyword", "鞋", "homeData", "{\"fnuo_id\":\"88\"}"));
        Intent flutterPage = next(MyBoostFlutterActivity.class);
        ActivityController<MyBoostFlutterActivity> opened = Robolectric.buildActivity(MyBoostFlutterActivity.class, flutterPage).setup();
        assertEquals("kuaikuaiflutter_goods_page", opened.get().getContainerUrl());
        assertEquals("鞋", opened.get().getContainerUrlParams().get("keyword"));
        assertTrue(((String) opened.get().getContainerUrlParams().get("homeData")).contains("\"fnuo_id\":\"88\""));
        // Setting up the new container makes it the registered nativable; the flutter field still
        // holds the first container's handler for the calls that follow.
        assertEquals(opened.get(), HairuyiFlutterCommNative.getInstance().getNativable());
        opened.pause().stop().destroy();

        flutter.openPage(map("SkipUIIdentifier", "buy_pinduoduo", "keyword", "手机"));
        Intent search = next(SearchGoodsActivity.class);
        assertEquals("buy_pinduoduo", search.getStringExtra("type"));
        assertEquals("手机", search.getStringExtra("keyword"));

        flutter.openPage(map("SkipUIIdentifier", "web", "url", "https://www.example.com/a"));
        assertEquals("https://www.example.com/a", next(WebActivity.class).getStringExtra("url"));

        // is_need_login "1" sends the user to LoginActivity in place of the buy_taobao source
        // page.
        flutter.openPage(map("SkipUIIdentifier", "buy_taobao", "is_need_login", "1"));
        next(LoginActivity.class);
        flutter.openPage(map("SkipUIIdentifier", "nothing"));
        // An unknown identifier starts nothing, so the queue is empty.
        assertNull(next());
    }

    // openGoodsDetail picks the detail by the first source flag set to "1".
    @Test
    public void openGoodsDetailPicksTheDetailBySourceFlag() {
        // Pairs of a source flag and the expected source extra; "none" sets no known flag, so the
        // detail falls back to taobao.
        String[][] cases = {{"wph", "wph"}, {"pdd", "pdd"}, {"jd", "jd"}, {"sn", "sn"}, {"integral", "integral"}, {"none", "taobao"}};
        for (String[] c : cases) {
            // getGoodsType stays "sn" in every case, yet the source follows the flag. For example,
            // the wph case still gives source "wph".
            flutter.openGoodsDetail(map("fnuo_id", "600000101", c[0], "1", "getGoodsType", "sn", "show_type_str", "苏宁"));
            Intent detail = next(GoodsDetailActivity.class);
            assertEquals(c[1], detail.getStringExtra("source"));
            assertEquals("600000101", detail.getStringExtra("fnuo_id"));
        }
        // Both pdd and wph are "1", and the test expects wph, so wph is checked before pdd
        // whatever the map order.
        flutter.openGoodsDetail(map("fnuo_id", "7", "pdd", "1", "wph", "1"));
        assertEquals("wph", next().getStringExtra("source"));
        flutter.openGoodsDetail(map("fnuo_id", "7", "sn", "1", "getGoodsType", "sn", "show_type_str", "苏宁"));
        String detail = shown(GoodsDetailActivity.class, next());
        // The detail screen lists its extras as "key: value" text under its title.
        assertTrue(detail, detail.startsWith("商品详情|") && detail.contains("source: sn") && detail.contains("show_type_str: 苏宁"));
    }

    // openNativePage opens each screen it names; unknown or missing methods open nothing.
    @Test
    public void openNativePageOpensEachScreen() {
        // Pairs of a method name and the screen that name must open.
        Object[][] cases = {{"openSettingAlipay", BindAlipayActivity.class}, {"openVerifyByAlipay", BlockBindActivity.class},
                {"openContacts", ConnectionsHomeActivity.class}, {"openModifyPayPassword", SetPayPwdActivity.class},
                {"openWithdrawal", WithdrawActivity.class}};
        for (Object[] c : cases) {
            flutter.openNativePage(map("method", c[0]));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) c[1];
            String screen = shown(cls, next(cls));
            // A non-empty title shows that the screen set up with its layout from the captured
            // intent.
            assertFalse(screen, screen.startsWith("|"));
            if (cls == BlockBindActivity.class) {
                // openVerifyByAlipay passes is_ali_pay true as the last extra the screen lists.
                assertTrue(screen, screen.endsWith("|is_ali_pay: true"));
            }
        }
        flutter.openNativePage(map("method", "openUnknown"));
        // A params map without a method key opens nothing either.
        flutter.openNativePage(map("params", map()));
        // One null check covers both calls, since either of them would have queued an intent.
        assertNull(next());
    }

    // getSetting and getToken answer from the app's state.
    @Test
    public void getSettingAndGetTokenAnswerFromTheAppState() {
        // Robolectric gives each test fresh preferences, so no token is saved yet and the answer
        // is the empty string.
        assertEquals("", flutter.getToken());
        SPUtils.setPrefString(app, "token", "tk_1");
        assertEquals("tk_1", flutter.getToken());
        Map setting = flutter.getSetting();
        assertEquals("57", setting.get("version"));
        assertEquals("UTDID", setting.get("device_type"));
        assertFalse(((String) setting.get("device_value")).isEmpty());
        assertEquals(DxConstant.DEVICE_VALUE, setting.get("device_value"));
        // The domain reported to Flutter is the stub server's base URL, so the app's requests go
        // to the stub.
        assertEquals(Host.server().baseUrl(), setting.get("domain"));
    }

    // openWeChatShare loads the picture at the url and shares it to WeChat; coming back closes the spinner.
    @Test
    public void weChatShareSharesThePictureAtTheUrl() {
        flutter.openNativePage(map("method", "openWeChatShare", "params", map("url", Host.server().baseUrl() + "img/poster.png")));
        // The spinner is shown at once, before the picture has loaded.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // peekNextStartedActivity does not remove the intent, so next() can still take it on the
        // following line.
        assertTrue(Host.waitUntil(() -> shadowOf(page.get()).peekNextStartedActivity() != null, 5000));
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Pausing and resuming stands in for coming back from the share sheet, which closes the
        // spinner.
        page.pause().resume();
        assertFalse(spinner.isShowing());
    }

    // The share popup lists the server's icons; a platform shares title, url and text; copy copies the content.
    @Test
    public void sharePopSharesToTheTappedPlatformOrCopies() {
        // image is empty, so this share carries text and no picture.
        flutter.openNativePage(map("method", "openSharePop", "params", map("type", "goods", "title", "好货",
                "url", "https://www.example.com/g", "content", "快来买", "image", "")));
        RecyclerView icons = popup().findViewById(R.id.rv_share_type);
        // The icon list is fetched from the server exactly once for the popup.
        assertEquals(1, Host.server().requests("app/new_circle_share_icon").size());
        assertEquals(6, icons.getAdapter().getItemCount());
        // The adapter reports 6 items before they are laid out; clicks need the child views, so
        // the test waits for all 6.
        assertTrue(Host.waitUntil(() -> icons.getChildCount() == 6, 2000));
        assertEquals("微信", ((TextView) icons.getChildAt(0).findViewById(R.id.tv_share_title)).getText().toString());
        icons.getChildAt(0).performClick();
        Intent share = next();
        assertEquals("好货", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("快来买\nhttps://www.example.com/g", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(logged("platform: Wechat"));

        // The sixth icon copies only the content, without the url.
        icons.getChildAt(5).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("快来买", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        page.pause().resume();
        // After coming back, the latest dialog, the share popup, is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // A base64 image sent by Flutter is the picture shared.
    @Test
    public void sharePopSharesTheBase64Image() {
        // A first popup with a remote image, which the second call must replace.
        flutter.openNativePage(map("method", "openSharePop", "params", map("type", "img", "image", "https://www.example.com/old.png")));
        flutter.openNativePage(map("method", "openSharePop", "params", map("type", "img", "imageType", "base64", "title", "海报",
                "url", "https://www.example.com/p", "content", "文案",
                "image", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")));
        RecyclerView icons = popup().findViewById(R.id.rv_share_type);
        assertTrue(Host.waitUntil(() -> icons.getChildCount() == 6, 2000));
        // The second icon shares the decoded picture as an image stream.
        icons.getChildAt(1).performClick();
        Intent share = next();
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Nothing from the first popup's image URL leaks into the second share.
        assertFalse(share.getStringExtra(Intent.EXTRA_TEXT).contains("old.png"));
    }

    // The signed form colours the sign date; the watch-video button shows the ad loading popup.
    @Test
    public void integralPopSignedFormAndWatchVideo() {
        // An earlier, closed screen showed the ad popup first.
        AdvUtil.showPop(page.get());
        close();
        open("kuaikuaiflutter_mine_page");
        // signDate "5" picks the "5" inside signSuccessText to colour. Colours come with or
        // without a leading "#": "ff0000" and "#ff8800" both parse.
        flutter.openNativePage(map("method", "showIntegralPop", "params", map("alreadySignGoldImg", Host.server().baseUrl() + "img/gold.png",
                "overTaskTextColor", "666666", "signSuccessText", "已连续签到5天", "signDate", "5", "overTaskNumColor", "ff0000",
                "point", "20", "getPointColor", "#ff8800", "watchVideoBtnText", "看视频再领")));
        Dialog pop = ShadowDialog.getLatestDialog();
        TextView tip = pop.findViewById(R.id.tv_sign_tip);
        assertEquals("已连续签到5天", tip.getText().toString());
        // In "已连续签到5天" the "5" is at index 5, so the span runs from 5 to 6 (end exclusive), in
        // opaque red 0xffff0000.
        assertSpan((Spanned) tip.getText(), 5, 6, 0xffff0000);
        // The six-digit overTaskTextColor "666666" becomes the fully opaque base colour
        // 0xff666666.
        assertEquals(0xff666666, tip.getCurrentTextColor());
        TextView point = pop.findViewById(R.id.tv_get_integral);
        assertEquals("20", point.getText().toString());
        assertEquals(0xffff8800, point.getCurrentTextColor());
        // getPointColor colours both the point count and the plus sign.
        assertEquals(0xffff8800, ((TextView) pop.findViewById(R.id.tv_plus)).getCurrentTextColor());
        TextView video = pop.findViewById(R.id.tv_see_video);
        assertEquals("看视频再领", video.getText().toString());

        video.performClick();
        Host.idleFor(20);
        // Tapping the video button closes the integral popup before the ad popup shows.
        assertFalse(pop.isShowing());
        BasePopupView ad = AdvUtil.advPop;
        assertTrue(ad.isShow());
        // The ad popup belongs to the current page, not to the screen closed at the start of the
        // test.
        assertEquals(page.get(), ad.getContext());
        assertEquals("广告加载中…", ((TextView) ad.getPopupImplView()).getText().toString());
    }

    /**
     * Requires exactly one ForegroundColorSpan over the whole text, with the given start,
     * exclusive end and ARGB colour.
     */
    private static void assertSpan(Spanned text, int start, int end, int color) {
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(start, text.getSpanStart(spans[0]));
        assertEquals(end, text.getSpanEnd(spans[0]));
        assertEquals(color, spans[0].getForegroundColor());
    }

    // The task-count form colours the count; cancel closes.
    @Test
    public void integralPopTaskCountFormAndCancel() {
        // No signDate or sign image is sent, so the popup takes the task-count form.
        flutter.openNativePage(map("method", "showIntegralPop", "params", map("overTaskNum", "12", "overTaskNumColor", "00ff00",
                "point", "8", "getPointColor", "0000ff", "watchVideoBtnText", "看视频")));
        Dialog pop = ShadowDialog.getLatestDialog();
        TextView title = pop.findViewById(R.id.tv_title);
        assertEquals("已完成12个任务", title.getText().toString());
        // In "已完成12个任务" the "12" occupies indexes 3 and 4, so the span is 3 to 5, coloured
        // 0xff00ff00 from "00ff00".
        assertSpan((Spanned) title.getText(), 3, 5, 0xff00ff00);
        assertEquals("继续完成任务获得更多积分佣金奖励", ((TextView) pop.findViewById(R.id.tv_sign_tip)).getText().toString());
        // In this form getPointColor "0000ff" colours tv_integral_tip as 0xff0000ff.
        assertEquals(0xff0000ff, ((TextView) pop.findViewById(R.id.tv_integral_tip)).getCurrentTextColor());
        pop.findViewById(R.id.tv_cancel).performClick();
        assertFalse(pop.isShowing());
    }

    // The real Alipay SDK runs on a worker thread; its answer (not 9000 here) reaches Flutter on the main thread.
    @Test
    public void alipayAnswersFlutterOnTheMainThread() {
        // The order string is not one the SDK accepts. The wait allows up to 10 s because the
        // answer comes back from a worker thread.
        flutter.openAlipay("app_id=1&biz_content=%7B%7D&sign=x", handler);
        assertTrue(Host.waitUntil(() -> !answers.isEmpty(), 10000));
        assertFalse(answers.get(0).isSuccess());
        assertEquals("取消支付", answers.get(0).getData());
        // The handler recorded that the answer arrived on the main looper.
        assertEquals(true, onMain.get(0));
    }

    /** The intent WeChat starts the app's WXPayEntryActivity with after a payment. */
    private static Intent weChatPayResponse(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The prepayId is the same one that openWechatpay sends below.
        resp.prepayId = "wx_prepay_1";
        Bundle extras = new Bundle();
        // Writes the response fields into the extras bundle that WeChat's intent carries.
        resp.toBundle(extras);
        // The appid in the content matches the WeChatAppID the test saves, the ID the entry
        // activity builds its API with.
        String content = "weixin://sendresp?appid=wx5e2a9c1f0b3d4e67";
        // The content, SDK version and package are repeated in the b.a call, so a change to one of
        // them must be made in both places.
        return new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x27000d00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(content, 0x27000d00, "com.tencent.mm"));
    }

    // The PayReq goes to the real WeChat SDK; WeChat's pay response becomes WXPayEvent, and code 0 answers success.
    @Test
    public void wechatPayAnswersSuccessOnResponseCodeZero() {
        // A pay response with no openWechatpay before it has no one to answer, and is dropped.
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResponse(0)).setup();
        // The EventBus log would contain this text if the event had been posted with no subscriber
        // able to take it.
        assertFalse(logged("Could not dispatch event"));
        SPUtils.setPrefString(app, "WeChatAppID", "wx5e2a9c1f0b3d4e67");
        flutter.openWechatpay(new HashMap<>(Map.of("appid", "wx5e2a9c1f0b3d4e67", "partnerid", "1900000109", "prepayid", "wx_prepay_1",
                "package", "Sign=WXPay", "noncestr", "n1", "timestamp", "1700000000", "sign", "s1")), handler);
        // The real SDK takes the request for the configured app; it refuses to send it here, as no signed WeChat is installed.
        assertTrue(logged("appId = wx5e2a9c1f0b3d4e67") && logged("sendReq"));

        // A cancel code (-2) still finishes the entry activity, but Flutter gets no answer.
        ActivityController<WXPayEntryActivity> cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResponse(-2)).setup();
        assertTrue(cancelled.get().isFinishing());
        assertTrue(answers.isEmpty());
        // Only code 0 answers, with success and the text "支付成功".
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResponse(0)).setup();
        assertTrue(Host.waitUntil(() -> !answers.isEmpty(), 2000));
        assertTrue(answers.get(0).isSuccess());
        assertEquals("支付成功", answers.get(0).getData());
    }

    // The login screens open for a result, handled as written.
    @Test
    public void loginScreensOpenForAResult() {
        flutter.invokeMethod("phone_login", map(), handler);
        Intent login = next(LoginActivity.class);
        // RESULT_OK from LoginActivity answers success and leaves the container open.
        shadowOf(page.get()).receiveResult(login, Activity.RESULT_OK, null);
        assertTrue(answers.get(0).isSuccess());
        assertFalse(page.get().isFinishing());

        flutter.invokeMethod("pub_phone_login", map(), handler);
        // These two login methods only open their screens here; no result is fed back.
        next(QykPhoneLoginActivity.class);
        flutter.invokeMethod("pub_moretype_login", map(), handler);
        next(LoginActivity.class);
        flutter.invokeMethod("pub_shareinstall_login", map(), handler);
        Intent oneClick = next(OneClickLoginActivity.class);
        // The one-click screen's cancel keeps the container, and its OK finishes it.
        shadowOf(page.get()).receiveResult(oneClick, Activity.RESULT_CANCELED, null);
        assertFalse(page.get().isFinishing());
        shadowOf(page.get()).receiveResult(oneClick, Activity.RESULT_OK, null);
        assertTrue(page.get().isFinishing());
    }

    // Order list and logistics open with the extras; an unknown method answers failure.
    @Test
    public void orderListLogisticsAndUnknownMethod() {
        flutter.invokeMethod("equity_card_my_order", map("show_type_str", "qyk", "SkipUIIdentifier", "pub_equity_card"), handler);
        String orders = shown(NewOrderListActivity.class, next(NewOrderListActivity.class));
        assertTrue(orders, orders.contains("show_type_str: qyk") && orders.contains("SkipUIIdentifier: pub_equity_card"));
        // express_no goes in as an int and arrives as the string "75312345".
        flutter.invokeMethod("show_logistics", map("express_no", 75312345, "express_key", "zto"), handler);
        Intent logistics = next(LogisticsActivity.class);
        assertEquals("75312345", logistics.getStringExtra("express_no"));
        assertEquals("zto", logistics.getStringExtra("express_key"));
        assertEquals("use_new", logistics.getStringExtra("use_new"));
        // Neither call answers Flutter.
        assertTrue(answers.isEmpty());

        flutter.invokeMethod("no_such_method", map(), handler);
        assertFalse(answers.get(0).isSuccess());
        // An unknown method answers failure with "调用失败".
        assertEquals("调用失败", answers.get(0).getData());
    }

    private Intent openGoods(String type, String fnuoId) {
        // Counting toasts first lets the wait end on a new toast when the call opens nothing.
        int toasts = ShadowToast.shownToastCount();
        flutter.invokeMethod("open_goods", map("goodsType", type, "fnuoId", fnuoId), handler);
        // Waits up to 3 s for either an activity or a new toast; next() then returns null in the
        // toast case.
        assertTrue(Host.waitUntil(() -> shadowOf(page.get()).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts, 3000));
        return next();
    }

    // open_goods asks the server for the link and opens it by app type.
    @Test
    public void openGoodsOpensByAppType() {
        Intent tb = openGoods("tb", "600000101");
        assertEquals(Intent.ACTION_VIEW, tb.getAction());
        assertEquals("https://item.taobao.com/item.htm?id=600000101", tb.getDataString());
        // The report request carries exactly goods_type and fnuo_id.
        assertEquals(Map.of("goods_type", "tb", "fnuo_id", "600000101"), Host.server().requests("app/news_report_open_url").get(0));

        // Without jd_open_app and the package, the jd link goes out as a url extra and not as a
        // view intent.
        assertEquals("https://item.m.jd.com/product/600000301", openGoods("jd", "600000301").getStringExtra("url"));
        SPUtils.setPrefString(app, "jd_open_app", "1");
        shadowOf(app.getPackageManager()).installPackage(pkg("com.jingdong.app.mall"));
        // With jd_open_app "1" and its package installed, the same link opens as an ACTION_VIEW
        // intent.
        Intent jd = openGoods("jd", "600000301");
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        assertEquals("https://item.m.jd.com/product/600000301", jd.getDataString());

        // Without the package installed, the pdd link opens nothing and shows the install toast.
        assertNull(openGoods("pdd", "600000201"));
        assertEquals("请先安装拼多多app!", ShadowToast.getTextOfLatestToast());
        shadowOf(app.getPackageManager()).installPackage(pkg("com.xunmeng.pinduoduo"));
        Intent pdd = openGoods("pdd", "600000201");
        assertEquals("https://mobile.yangkeduo.com/goods.html?goods_id=600000201", pdd.getDataString());
        // The pdd intent carries FLAG_ACTIVITY_NEW_TASK.
        assertTrue((pdd.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        assertEquals("https://m.vip.com/product-600000401", openGoods("wph", "600000401").getDataString());
        // An id of "1" starts nothing, and the "商品不存在" toast shows instead.
        assertNull(openGoods("wph", "1"));
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A PackageInfo with only a package name, enough for installPackage to make the package appear
     * installed.
     */
    private static PackageInfo pkg(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        return info;
    }

    // The read task and the reward video calls, as written.
    @Test
    public void readTaskAndRewardVideo() {
        flutter.invokeMethod("pub_task_watch_book", map("shop_type", "read"), handler);
        // Without a keyword, the read task logs nothing about taskSign.
        assertFalse(logged("taskSign"));
        // With a keyword, it logs taskSigntrue together with the shop type.
        flutter.invokeMethod("pub_task_watch_book", map("keyword", "30", "shop_type", "read"), handler);
        assertTrue(logged("taskSigntrue") && logged("type: read"));

        flutter.invokeMethod("openMhSdkReward", map(), handler);
        assertTrue(logged("showRewardVideo"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // An empty movie id makes openDrawVideo fail.
        SPUtils.setPrefString(app, "mhsdk_android_movie_id", "");
        flutter.invokeMethod("openDrawVideo", map(), handler);
        Host.idleFor(20);
        assertEquals("失败", answers.get(0).getData());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The one answer is the draw-video failure, so openMhSdkReward has not answered Flutter.
        assertEquals(1, answers.size());
    }
}
