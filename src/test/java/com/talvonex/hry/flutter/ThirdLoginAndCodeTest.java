/*
 * Plays the login page's Flutter calls for qq_login, taobao_login and wx_login, and for the phone
 * verification code. The calls run against the stub server, with accounts set through
 * ShareSDK.setAccount and AlibcLogin.setSession. setUp clears those accounts, resets the server,
 * subscribes this test to EventBus, and builds the container from the intent PageRouter queues for
 * login_page. Each test calls the registered handler, waits for an answer, request, started
 * activity or toast, and then checks preferences, EventBus events and the server's records.
 */
package com.talvonex.hry.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.fastjson.JSONObject;
import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommNative;
import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommNativeResult;
import com.mob.pushsdk.MobPush;
import com.talvonex.hry.event.LoginEvent;
import com.talvonex.hry.event.UpdateVideo;
import com.talvonex.hry.host.Host;
import com.talvonex.hry.host.StubServer;
import com.talvonex.hry.ui.LoginPhoneActivity;
import com.talvonex.hry.utils.MobUtil;
import com.talvonex.hry.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.SMSSDK;

/** Third-party logins and the verification code, played from Flutter. */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginAndCodeTest {
    /**
     * The number the code tests use; invalidNumberIsRefused uses another one that the app rejects.
     */
    private static final String PHONE = "13912345678";
    private StubServer server;
    private Application app;
    private MyBoostFlutterActivity page;
    private final List<HairuyiFlutterCommNativeResult> answers = new ArrayList<>();
    /**
     * Both event types go into one list, so their order can be checked.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        server = Host.server();
        server.reset();
        // A null account makes sign-in fail unless the test sets one; signInFailureSendsNothing
        // relies on this.
        ShareSDK.setAccount(QQ.NAME, null);
        ShareSDK.setAccount(Wechat.NAME, null);
        AlibcLogin.setSession(null);
        app = RuntimeEnvironment.getApplication();
        // Registered before the page opens, so no event from login is missed.
        EventBus.getDefault().register(this);
        PageRouter.openPageByUrl(app, "login_page", new HashMap<>());
        // PageRouter queues the intent on the application's shadow; the container is built from
        // it.
        page = Robolectric.buildActivity(MyBoostFlutterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        // Without unregistering, this instance stays subscribed on the shared default EventBus and
        // keeps collecting events in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogin(LoginEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onUpdate(UpdateVideo e) {
        events.add(e);
    }

    private void invoke(String method, Map<String, Object> args) {
        HairuyiFlutterCommNative.getInstance().getNativable().invokeMethod(method, args, answers::add);
    }

    private void code(String phone) {
        Map<String, Object> args = new HashMap<>();
        args.put("phone", phone);
        invoke("getPhoneValidateNumber", args);
    }

    private static Map<String, String> account(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private String pref(String key) {
        // A null default tells a key that was never saved apart from one saved as "".
        return SPUtils.getPrefString(app, key, null);
    }

    private boolean answered() {
        // Polls up to 5 s, since the login answer comes after server round trips.
        return Host.waitUntil(() -> !answers.isEmpty(), 5000);
    }

    @Test
    public void qqLoginStoresSessionAndSettingsAndAnswersFlutter() {
        ShareSDK.setAccount(QQ.NAME, account("userID", "qq_openid_1", "nickname", "小Q", "gender", "女", "icon", "img/q.png"));
        invoke("qq_login", new HashMap<>());
        assertTrue(answered());

        Map<String, String> sent = server.requests("app/three_login").get(0);
        // qq_login sends type "1" with the platform's user ID as openid.
        assertEquals("1", sent.get("type"));
        assertEquals("qq_openid_1", sent.get("openid"));
        assertFalse(sent.containsKey("user_address"));
        assertEquals("tk_1", pref("token"));
        assertEquals("1", pref("user_id"));
        assertEquals("100001", pref("tid"));
        // The nickname "小Q" is URL-encoded as %E5%B0%8FQ and followed by the saved tid.
        assertEquals("web/shake?nickname=%E5%B0%8FQ&tid=100001", pref("share_url"));
        assertTrue(SPUtils.getPrefBoolean(app, "is_first_jump_login", false));
        // UpdateVideo is posted before LoginEvent.
        assertTrue(events.get(0) instanceof UpdateVideo && events.get(1) instanceof LoginEvent);
        assertEquals("tk_1", MobPush.getAlias());
        // The login page returns RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        // Every key of the "set" reply.
        assertEquals("mm_12345678_2345678_34567890", pref("pid"));
        assertEquals("400-800-1234", pref("service_phone"));
        assertEquals("wx5e2a9c1f0b3d4e67", pref("WeChatAppID"));
        assertEquals("综合,销量,价格", pref("sort_text"));
        assertEquals("1", pref("logout_onoff"));
        assertTrue(answers.get(0).isSuccess());
        assertEquals("1", answers.get(0).getData());
    }

    @Test
    public void taobaoLoginFillsSettingDefaults() {
        Session session = new Session();
        session.openId = "taobao_id_2";
        session.nick = "淘淘";
        AlibcLogin.setSession(session);
        // Edits the server's settings reply so the test can check how missing, empty and changed
        // keys are saved.
        JSONObject settings = server.data().getJSONObject("settings");
        settings.remove("WeChatAppID");
        settings.remove("logout_onoff");
        settings.put("goods_flstyle", "");
        settings.put("privacy_onoff", "0");
        settings.put("tb_illegal", "1");
        SPUtils.setPrefString(app, "app_fanli_onoff", "1");
        SPUtils.setPrefString(app, "isReturn", "1");
        invoke("taobao_login", new HashMap<>());
        assertTrue(answered());

        Map<String, String> sent = server.requests("app/three_login").get(0);
        assertEquals("2", sent.get("type"));
        assertEquals("淘淘", sent.get("user_nick_name_taobao"));
        assertEquals("tk_2", pref("token"));
        // A missing WeChatAppID is saved as "" and a missing logout_onoff as "0".
        assertEquals("", pref("WeChatAppID"));
        assertEquals("", pref("vip_name"));
        assertEquals("0", pref("logout_onoff"));
        // An empty goods_flstyle is saved as "0".
        assertEquals("0", pref("goods_flstyle"));
        assertEquals("0", pref("appopentaobao_onoff"));
        assertEquals("2", pref("hhr_center"));
        // isReturn is overwritten with "0" even though it was "1", while app_fanli_onoff keeps its
        // earlier "1".
        assertEquals("0", pref("isReturn"));
        assertEquals("1", pref("app_fanli_onoff"));
        // privacy_onoff "0" clears is_show_privacy, and tb_illegal "1" sets is_illegal_account.
        assertFalse(SPUtils.getPrefBoolean(app, "is_show_privacy", true));
        assertTrue(SPUtils.getPrefBoolean(app, "is_illegal_account", false));
    }

    @Test
    public void wechatLoginWithoutPhoneOpensPhoneBindingAgainAndAgain() {
        ShareSDK.setAccount(Wechat.NAME, account("openid", "wx_new", "unionid", "u1", "nickname", "新人", "icon", "img/w.png"));
        invoke("wx_login", new HashMap<>());
        assertTrue(Host.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 5000));
        Intent bind = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // A WeChat user with no phone is sent to phone binding with the returned token and
        // loginType "quickLogin".
        assertEquals("tk_4", bind.getStringExtra("token"));
        assertEquals("quickLogin", bind.getStringExtra("loginType"));
        assertEquals("u1", server.requests("app/three_login").get(0).get("unionid"));

        // Back from binding and WeChat again: the platform is still authorised, the same user is found.
        invoke("wx_login", new HashMap<>());
        assertTrue(Host.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null, 5000));
        assertEquals("tk_4", shadowOf(page).getNextStartedActivity().getStringExtra("token"));
        // wx_login sends type "3".
        assertEquals("3", server.requests("app/three_login").get(1).get("type"));
        // The second login finds the same user, so the server's user count does not grow.
        assertEquals(4, server.data().getJSONArray("users").size());
        // Until binding is done nothing is saved, the page stays open, and no answer or event is
        // sent.
        assertEquals(null, pref("token"));
        assertFalse(page.isFinishing());
        assertTrue(answers.isEmpty() && events.isEmpty());
    }

    @Test
    public void signInFailureSendsNothing() {
        invoke("qq_login", new HashMap<>());
        invoke("taobao_login", new HashMap<>());
        Host.idleFor(200);
        // With both accounts cleared in setUp, neither login reaches the server or answers.
        assertTrue(server.requests("app/three_login").isEmpty());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void refusedLoginIsToastedAndStoresNothing() {
        // The account has no openid, so authorisation is refused with a toast.
        ShareSDK.setAccount(Wechat.NAME, account("nickname", "无号"));
        invoke("wx_login", new HashMap<>());
        assertTrue(Host.waitUntil(() -> "第三方授权失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(null, pref("token"));
        // A refused login never fetches basesetting.
        assertTrue(server.requests("app/basesetting").isEmpty() && answers.isEmpty());
        assertFalse(page.isFinishing());
    }

    @Test
    public void codeIsSentByTheServer() {
        // With msg_send_type unset, the server sends the code itself; no count check is made.
        code(PHONE);
        assertTrue(Host.waitUntil(() -> server.data().getJSONObject("codes").containsKey(PHONE), 5000));
        assertEquals("card_doing", server.requests("app/get_verify_code").get(0).get("source"));
        assertTrue(server.requests("app/check_code_num").isEmpty());
    }

    @Test
    public void serverRefusalIsToasted() {
        // Five uses already recorded for the number make the server refuse.
        server.data().getJSONObject("code_uses").put(PHONE, 5);
        code(PHONE);
        assertTrue(Host.waitUntil(() -> "今日验证码次数已用完".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void invalidNumberIsRefused() {
        SPUtils.setPrefString(app, "msg_send_type", "1");
        // This number is refused before any request, with the "请输入正确的手机号" toast.
        code("12345678901");
        Host.idleFor(100);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("app/check_code_num").isEmpty() && server.requests("app/get_verify_code").isEmpty());
    }

    @Test
    public void smsCodeIsCountedAndCheckedBeforeRegistration() {
        // msg_send_type "1" takes the SMS path: check_code_num, then deduction_num once the code
        // has been sent.
        SPUtils.setPrefString(app, "msg_send_type", "1");
        code(PHONE);
        assertTrue(Host.waitUntil(() -> !server.requests("app/deduction_num").isEmpty(), 5000));
        assertEquals("验证码已发送！", ShadowToast.getTextOfLatestToast());
        assertEquals("card_doing", server.requests("app/check_code_num").get(0).get("source"));
        // One deduction is recorded for the number.
        assertEquals(1, server.data().getJSONObject("code_uses").getIntValue(PHONE));
        assertTrue(server.requests("app/get_verify_code").isEmpty());

        // The user types the code: checked against registration only with invitation codes on.
        new MobUtil().submitVerificationCode("86", PHONE, SMSSDK.getLastCode());
        // With extendreg unset the correct code triggers no registration check; with it set, the
        // wrong code "0" does not either.
        SPUtils.setPrefString(app, "extendreg", "1");
        new MobUtil().submitVerificationCode("86", PHONE, "0");
        Host.idleFor(100);
        assertTrue(server.requests("app/judge_is_register").isEmpty());
        // Only the correct code with extendreg "1" asks judge_is_register about the phone.
        new MobUtil().submitVerificationCode("86", PHONE, SMSSDK.getLastCode());
        assertTrue(Host.waitUntil(() -> !server.requests("app/judge_is_register").isEmpty(), 5000));
        assertEquals(PHONE, server.requests("app/judge_is_register").get(0).get("phone"));
    }
}
