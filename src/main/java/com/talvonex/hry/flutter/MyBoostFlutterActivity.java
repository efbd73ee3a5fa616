/*
 * Hosts a Flutter page on BoostFlutterActivity and acts as the native side of the
 * hairuyi_flutter_comm bridge: onCreate registers the activity with HairuyiFlutterCommNative, and
 * Flutter then calls in through openPage, openGoodsDetail, openNativePage, the payment methods and
 * invokeMethod. Most calls either start another activity or send a POST through MQuery. The answer
 * to that POST comes back to onAccessComplete and is routed by its flag string, such as "share",
 * "open", "taobao" or "set". Replies to Flutter go through a stored HairuyiFlutterCommHandler that
 * a later callback, Handler message or EventBus event answers: mInvokeHandle for invokeMethod and
 * mHairuyiFlutterCommHandler for payments. A QQ, WeChat or Taobao login becomes a server login
 * whose success saves user data and then downloads settings into preferences.
 */
package com.talvonex.hry.flutter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ali.auth.third.core.model.Session;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonex.hry.R;
import com.talvonex.hry.UrlConstant;
import com.talvonex.hry.enty.DxConstant;
import com.talvonex.hry.enty.HomeData;
import com.talvonex.hry.event.LoginEvent;
import com.talvonex.hry.event.UpdateVideo;
import com.talvonex.hry.event.WXPayEvent;
import com.talvonex.hry.network.MQuery;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.network.NetResult;
import com.talvonex.hry.network.Urls;
import com.talvonex.hry.ui.LoginActivity;
import com.talvonex.hry.ui.LoginPhoneActivity;
import com.talvonex.hry.ui.LogisticsActivity;
import com.talvonex.hry.ui.OneClickLoginActivity;
import com.talvonex.hry.ui.RegisterActivity;
import com.talvonex.hry.ui.blockcoin.v3.BlockBindActivity;
import com.talvonex.hry.ui.circle2.NewCircleBean;
import com.talvonex.hry.ui.connections.SetPayPwdActivity;
import com.talvonex.hry.ui.connections.v2.ConnectionsHomeActivity;
import com.talvonex.hry.ui.order.NewOrderListActivity;
import com.talvonex.hry.ui.quanyika.QykPhoneLoginActivity;
import com.talvonex.hry.ui.setting.BindAlipayActivity;
import com.talvonex.hry.utils.ActivityJump;
import com.talvonex.hry.utils.AdvUtil;
import com.talvonex.hry.utils.AppUtil;
import com.talvonex.hry.utils.ColorUtils;
import com.talvonex.hry.utils.CopyUtil;
import com.talvonex.hry.utils.EmptyUtil;
import com.talvonex.hry.utils.ImageUtils;
import com.talvonex.hry.utils.JumpMethod;
import com.talvonex.hry.utils.MobShareSDKUtil;
import com.talvonex.hry.utils.MobUtil;
import com.talvonex.hry.utils.PayResult;
import com.talvonex.hry.utils.SPUtils;
import com.talvonex.hry.utils.ScreenUtil;
import com.talvonex.hry.utils.ShareUtils;
import com.talvonex.hry.utils.SpannableStringUtils;
import com.talvonex.hry.utils.StatusBarUtils;
import com.talvonex.hry.utils.T;
import com.talvonex.hry.utils.Token;
import com.talvonex.hry.utils.TryCatchExceptionString;
import com.talvonex.hry.utils.UmSignUtil;
import com.talvonex.hry.utils.baichuan.AliLoginMethodUtil;
import com.talvonex.hry.utils.baichuan.AliOpenTaobaoMethodUtil;
import com.talvonex.hry.widget.OnMultiClickListener;
import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommHandler;
import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommNativable;
import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommNative;
import com.fnuoos.hairuyi_flutter_comm.HairuyiFlutterCommNativeResult;
import com.google.gson.Gson;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Every MQuery request in this class passes this activity as its NetAccessListener, so all network
 * answers arrive in onAccessComplete.
 */
public class MyBoostFlutterActivity extends BoostFlutterActivity implements HairuyiFlutterCommNativable, NetAccess.NetAccessListener {

    /**
     * Built on the first showLoadingDialog call and reused afterwards. It is shown before WeChat
     * share and reward video actions, and it is closed in onResume and in handleFlutter.
     */
    private Dialog mProgressDialog;
    /**
     * Decoded bytes of a base64 share image from the last openSharePop call. The value is null
     * when decoding failed, and shareText reads it only while mImageType is "base64".
     */
    private byte[] bitmapArray;
    private MQuery mQuery;
    private MobUtil mobUtil;
    /**
     * Handler of the latest invokeMethod call. Each call overwrites it, so only the newest caller
     * can get a deferred answer. handleFlutter and the unknown-method branch clear it after
     * answering, while the other answers leave it set.
     */
    private HairuyiFlutterCommHandler mInvokeHandle;

    /**
     * Values compared against the "method" entry of the map passed to openNativePage; unknown
     * values fall through all branches.
     */
    private static final String OPENWECHATSHARE = "openWeChatShare";
    private static final String OPENSHAREPOP = "openSharePop";
    private static final String OPENSETTINGALIPAY = "openSettingAlipay";
    private static final String OPENVERIFYBYALIPAY = "openVerifyByAlipay";
    private static final String OPENCONTACTS = "openContacts";
    private static final String OPENMODIFYPAYPASSWORD = "openModifyPayPassword";
    private static final String OPENWITHDRAWAL = "openWithdrawal";
    private static final String SHOWINTEGRALPOP = "showIntegralPop";

    /**
     * mImageType, mShareTitle, mShareUrl, mShareImg and shareContent are set by openSharePop and
     * read later by shareText, when the user taps a target in the share popup.
     */
    private String mImageType;
    private String mShareTitle;
    private ShareUtils mSingleShare;
    /**
     * Handler of the latest openAlipay or openWechatpay call. It is answered from mHandler's
     * SDK_PAY_FLAG case or from onPayResultEvent, and a newer payment call replaces it.
     */
    private HairuyiFlutterCommHandler mHairuyiFlutterCommHandler;
    /**
     * Message "what" codes handled by mHandler. SDK_PAY_FLAG answers the payment handler, and the
     * two MHSDK codes answer through handleFlutter.
     */
    private static final int MHSDK_ERROR_FLAG = 0x02;
    private static final int SDK_PAY_FLAG = 0x01;
    private static final int MHSDK_SUCCESS_FLAG = 0x03;
    /**
     * Task returned when a page is opened through the Kepler web view service. mOpenAppAction sets
     * it back to null when the SDK reports any status other than 1.
     */
    private KelperTask mKelperTask;
    private String mShareImg;
    private String mShareUrl;
    /**
     * Share-target popup built from the "share" response. It is kept in a field so that onResume
     * can dismiss it when the user comes back from the share app.
     */
    private ShareSecondType secondType;
    /**
     * Set to "qq" or "wechat" just before the login starts. mLoginDataListener reads it to choose
     * which server login to send, and any other value makes the listener do nothing.
     */
    private String mLoginType;
    /**
     * Share text from the openSharePop params. It is used as the message when no imageType is
     * given, and as the clipboard text for a "copy_url" item.
     */
    private String shareContent;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the receiver of bridge calls from Flutter, so the interface
        // methods below start running after this line.
        HairuyiFlutterCommNative.getInstance().regist(this);
        mSingleShare = new ShareUtils(this);
        // One MQuery is bound to this activity and reused for every request; each request sets its
        // own params, flag and URL.
        mQuery = new MQuery(this);
        mobUtil = new MobUtil();
        StatusBarUtils.setWhiteStatusBarAndBlackText(this);
    }

    /**
     * On the first call the dialog loads its gif from the "loading_gif" preference, which the
     * "set" branch of onAccessComplete stores. Later calls only show the same dialog again, so a
     * gif URL saved afterwards is not picked up. Cancelable, so back closes it.
     */
    public void showLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(this, R.style.LoadingProgressBar);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.loading, null);
            ImageView imageView = dialogView.findViewById(R.id.gif_view);
            Glide.with(this).load(SPUtils.getPrefString(this, "loading_gif", "")).into(imageView);
            mProgressDialog.setContentView(dialogView);
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.show();
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, so it can be called on
     * every resume.
     */
    public void dismissLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A WeChat share or a reward video leaves the screen while the loading dialog is up.
        // Returning here closes that dialog and the share popup, so neither is left over the page.
        dismissLoadingDialog();
        if (null != secondType) secondType.dismiss();
    }

    /**
     * Intent builder aimed at this subclass, so pages opened through it run these bridge overrides
     * and not the plain BoostFlutterActivity.
     */
    public static BoostFlutterActivity.NewEngineIntentBuilder withNewEngine() {
        return new BoostFlutterActivity.NewEngineIntentBuilder(MyBoostFlutterActivity.class);
    }

    @Override
    public String getContainerUrl() {
        return super.getContainerUrl();
    }

    @Override
    public Map getContainerUrlParams() {
        return super.getContainerUrlParams();
    }

    @Override
    public String getToken() {
        return Token.getToken(MyBoostFlutterActivity.this);
    }

    @Override
    public void openPage(Map options) {
        try {
            Logger.wtf(options.toString());
            org.json.JSONObject jsonObject = new org.json.JSONObject(options);
            String viewType = jsonObject.optString("view_type");
            String isNeedLogin = jsonObject.optString("is_need_login");
            String skipUIIdentifier = jsonObject.optString("SkipUIIdentifier");
            String url = jsonObject.optString("url");
            String name = jsonObject.optString("name");
            String goodslistImg = jsonObject.optString("goodslist_img");
            String goodslistStr = jsonObject.optString("goodslist_str");
            String shopType = jsonObject.optString("shop_type");
            String fnuoId = jsonObject.optString("fnuo_id");
            String startPrice = jsonObject.optString("start_price");
            String endPrice = jsonObject.optString("end_price");
            String commission = jsonObject.optString("commission");
            String goodsSales = jsonObject.optString("goods_sales");
            String keyword = jsonObject.optString("keyword");
            String goodsTypeName = jsonObject.optString("goods_type_name");
            String showTypeStr = jsonObject.optString("show_type_str");
            String data = jsonObject.optString("homeData");
            HomeData homeData = null;
            if (!TextUtils.isEmpty(data)) {
                homeData = new Gson().fromJson(data, HomeData.class);
            }
            String jsonInfo = jsonObject.optString("jsonInfo");
            JumpMethod.jump(MyBoostFlutterActivity.this, viewType, isNeedLogin, skipUIIdentifier, url, name, goodslistImg, goodslistStr, shopType, fnuoId, startPrice, endPrice, commission, goodsSales, keyword, goodsTypeName, showTypeStr, homeData,jsonInfo);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.wtf(TryCatchExceptionString.getException(e));
        }
    }



    @Override
    public void onPagePush(boolean animated) {

    }

    @Override
    public void onPagePop(boolean animated) {

    }

    /**
     * Shared by qqLogin and wxLogin. onComplete reads the user fields from the platform's exported
     * JSON, while alreadyLogged reads them straight from the platform store. Both then switch to
     * the UI thread and call QQLogin or weixinLogin depending on mLoginType. Errors and cancels
     * are only logged, and nothing is sent to Flutter.
     */
    private MobShareSDKUtil.LoginDataListener mLoginDataListener = new MobShareSDKUtil.LoginDataListener() {
        @Override
        public void onError(Platform arg0, int arg1, Throwable arg2) {
            Logger.wtf("arg0: " + arg0 + "\n" + "arg1: " + arg1 + "\n" + "arg2: " + arg2);
        }

        @Override
        public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            Logger.wtf("arg0: " + arg0 + "\n" + "arg1: " + arg1 + "\n" + "arg2: " + arg2);
            // The export is parsed on the callback thread; the Runnable captures the parsed object
            // and only the server call runs on the UI thread.
            JSONObject object = JSONObject.parseObject(arg0.getDb().exportData());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLoginType.equals("qq")) {
                        // An empty address is passed here, and QQLogin then leaves user_address
                        // out of the request.
                        QQLogin(object.getString("userID"), object.getString("nickname"), object.getString("gender"), "", object.getString("icon"));
                    } else if (mLoginType.equals("wechat")) {
                        weixinLogin(object.getString("openid"), object.getString("nickname"), object.getString("icon"), object.getString("unionid"));
                    }
                }
            });
        }

        @Override
        public void onCancel(Platform arg0, int arg1) {
            Logger.wtf("arg0: " + arg0 + "\n" + "arg1: " + arg1);
        }

        @Override
        public void alreadyLogged(Platform platform) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLoginType.equals("qq")) {
                        QQLogin(platform.getDb().get("userID"), platform.getDb().get("nickname"), platform.getDb().get("gender"), "", platform.getDb().get("icon"));
                    } else if (mLoginType.equals("wechat")) {
                        weixinLogin(platform.getDb().get("openid"), platform.getDb().get("nickname"), platform.getDb().get("icon"), platform.getDb().get("unionid"));
                    }
                }
            });
        }

    };

    @Override
    public void openGoodsDetail(Map options) {
        // Appending "" turns the value into text: a number 123 becomes "123" and a missing key
        // becomes "null".
        String fnuoId = options.get("fnuo_id") + "";
        Logger.wtf(options.toString());
        // Flags are checked in the order wph, pdd, jd, sn, integral, and the first one equal to
        // "1" wins. Example: {"fnuo_id":"9","pdd":"1","jd":"1"} opens the pdd detail for "9". Flag
        // values must be Strings for the casts to succeed, and no "1" flag gives the default
        // detail.
        if (options.containsKey("wph") && "1".equals((String) options.get("wph"))) { //唯品会商品
            ActivityJump.toWeiPinHuiGoodsDetail(this, fnuoId, null);
        } else if (options.containsKey("pdd") && "1".equals((String) options.get("pdd"))) { //拼多多商品
            ActivityJump.toPinDuoDuoGoodsDetail(this, fnuoId, null);
        } else if (options.containsKey("jd") && "1".equals((String) options.get("jd"))) { //京东商品
            ActivityJump.toJingDongGoodsDetail(this, fnuoId, null, null);
        } else if (options.containsKey("sn") && "1".equals((String) options.get("sn"))) { //苏宁商品
            ActivityJump.toGoodsDetail(this, fnuoId, (String) options.get("getGoodsType"), "", (String) options.get("show_type_str"), true);
        } else if (options.containsKey("integral") && "1".equals((String) options.get("integral"))) { //积分商城商品
            ActivityJump.toIntegralGoodsDetail(this, fnuoId);
        } else {
            ActivityJump.toGoodsDetail(this, fnuoId, null, null);
        }
    }

    @Override
    public void openNativePage(Map options) {
        Logger.wtf(options.toString());
        // A null or empty map, a missing or empty method, or an unknown method does nothing. This
        // entry point has no Flutter handler, so no answer goes back in any case.
        if (options != null && options.size() > 0) {
            String method = null;
            if (options.containsKey("method")) {
                method = (String) options.get("method");
            }
            Logger.wtf("method = " + method + ", params = " + options.toString());
            if (!TextUtils.isEmpty(method)) {
                if (OPENSETTINGALIPAY.equals(method)) { //设置支付宝
                    startActivity(new Intent(this, BindAlipayActivity.class));
                } else if (OPENVERIFYBYALIPAY.equals(method)) { //支付宝实名验证
                    startActivity(new Intent(this, BlockBindActivity.class).putExtra("is_ali_pay", true));
                } else if (OPENCONTACTS.equals(method)) { //通讯录
                    startActivity(new Intent(this, ConnectionsHomeActivity.class));
                } else if (OPENMODIFYPAYPASSWORD.equals(method)) { //修改支付密码
                    startActivity(new Intent(this, SetPayPwdActivity.class));
                } else if (OPENWECHATSHARE.equals(method)) { //微信分享
                    Logger.wtf(options.toString());
                    // The dialog is shown before the share screen opens and is closed in onResume
                    // when the user returns.
                    showLoadingDialog();
                    // "params" must be a Map holding a String "url"; that URL is the only thing
                    // shared on this path.
                    Map params = (Map) options.get("params");
                    Logger.wtf("url: " + params.get("url"));
                    mSingleShare.shareMethod(Wechat.NAME, (String) params.get("url"));
                } else if (OPENSHAREPOP.equals(method)) { //分享弹窗
                    Logger.wtf(options.toString());
                    Map params = (Map) options.get("params");
                    shareContent = (String) params.get("content");
                    // The stored share fields change only when params has a non-empty "type";
                    // otherwise the values from the previous popup are reused by shareText.
                    if (params.containsKey("type") && !TextUtils.isEmpty((CharSequence) params.get("type"))) {
                        if (!TextUtils.isEmpty((CharSequence) params.get("imageType")) && ((String) params.get("imageType")).equals("base64")) {
                            // The decoded picture replaces any image url of an earlier popup.
                            mShareImg = null;
                            try {
                                // Takes the text after the first comma of a data URI. Example:
                                // "data:image/png;base64,AAAA" decodes "AAAA". A value without a
                                // comma, or invalid Base64, leaves no picture.
                                bitmapArray = android.util.Base64.decode(((String)params.get("image")).split(",")[1], android.util.Base64.DEFAULT);
                            } catch (Exception e) {
                                bitmapArray = null;
                            }
                        } else {
                            // A non-base64 image is kept as a URL. bitmapArray is left as it was,
                            // and this is harmless because shareText reads it only when mImageType
                            // is "base64".
                            mShareImg = (String) params.get("image");
                        }
                        mShareUrl = (String) params.get("url");
                        mShareTitle = (String) params.get("title");
                        // Stored as given, so it may be null. shareText chooses its branch on
                        // whether this value is empty.
                        mImageType = (String) params.get("imageType");
                    }
                    // The icon list is requested even when the fields were not replaced. The popup
                    // itself opens only when the "share" answer arrives in onAccessComplete.
                    getSharePic();
                } else if (OPENWITHDRAWAL.equals(method)) { //提现
                    ActivityJump.toWithDraw(this);
                } else if (SHOWINTEGRALPOP.equals(method)) { //积分弹窗
                    Logger.wtf("积分弹窗");
                    Map params = (Map) options.get("params");
                    // The raw params map goes to IntegralPop, which reads all its texts, colors
                    // and images from it. The popup may be as wide as the screen.
                    new XPopup.Builder(this)
                            .maxWidth(ScreenUtil.getScreenWidth(this))
                            .asCustom(new IntegralPop(this, params))
                            .show();
                }
            }
        }
    }


    /**
     * 获取分享图标
     */
    private void getSharePic() {
        // Empty POST tagged "share". The returned "data" array becomes the items of the
        // ShareSecondType popup.
        HashMap<String, String> map = new HashMap<>();
        mQuery.request().setParams2(map).showDialog(true).setFlag("share").byPost(Urls.NEW_CIRCLE_SHARE_ICON, this);
    }

    /**
     * 看完激励视频后签到
     */
    private void setOrderSign() {
        // Sent after a reward video from IntegralPop finishes. The "sign" answer is only logged.
        HashMap<String, String> map = new HashMap<>();
        mQuery.request().setParams2(map).setFlag("sign").byPost(Urls.NEW_ORDER_SIGN, this);
    }

    /**
     * 获取打开链接
     *
     * @param goodsType 商品类型
     * @param fnuoId    商品ID
     */
    private void getOpenUrl(String goodsType, String fnuoId) {
        // Tagged "open"; the response's "data" object goes to openAppJump, which uses its
        // goods_type and url.
        Map<String, String> map = new HashMap<>();
        map.put("goods_type", goodsType);
        map.put("fnuo_id", fnuoId);
        mQuery.request().setParams2(map).showDialog(true).setFlag("open").byPost(Urls.NEWS_REPORT_OPEN_URL, this);
    }


    /**
     * 打开app
     */
    private void openAppJump(JSONObject data) {
        // goods_type must be present, because switching on a null String throws; when called from
        // onAccessComplete that exception is caught there and logged.
        String goodsType = data.getString("goods_type");
        String url = data.getString("url");
        switch (goodsType) {
            case "tb": //淘宝
                // "tb" goods are opened through the Ali helper with the returned url.
                new AliOpenTaobaoMethodUtil(this, url).openByUrl();
                break;
            case "jd": //京东
                // "jd" opens in the Kepler app web view only when the "jd_open_app" preference
                // from the settings load is "1" and the app package is installed. Otherwise the
                // url is shown in the in-app web page.
                if (SPUtils.getPrefString(this, "jd_open_app", "") != null && SPUtils.getPrefString(this, "jd_open_app", "").equals("1") && AppUtil.checkHasInstalledApp(this, "com.jingdong.app.mall")) {
                    mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(this, url, mKeplerAttachParameter, mOpenAppAction);
                } else {
                    ActivityJump.toWebActivity(this, url);
                }
                break;
            case "pdd": //拼多多
                // Unlike the default branch, "pdd" has no web fallback when the app is missing;
                // the user only gets a toast. When the app is installed, a failing ACTION_VIEW
                // falls back to the web page.
                if (AppUtil.checkHasInstalledApp(this, "com.xunmeng.pinduoduo")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.wtf(TryCatchExceptionString.getException(e));
                        ActivityJump.toWebActivity(this, url);
                    }
                } else {
                    T.showMessage(this, "请先安装拼多多app!");
                }
                break;
            default:
                // Any other goods_type is tried as an ACTION_VIEW url. If no activity handles it,
                // startActivity throws, and the catch opens the url in the in-app web page.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Logger.wtf(TryCatchExceptionString.getException(e));
                    ActivityJump.toWebActivity(this, url);
                }
                break;
        }
    }

    //app打开京东商品参数
    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    // 京东sdk相关监听
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int i, String s) {
            mHandler.post(new Runnable() {
                public void run() {
                    if (i != 1) {
                        mKelperTask = null;
                    }
                }
            });
        }
    };

    @Override
    public Map getSetting() {
        Map map = new HashMap();
        map.put("version", "57");
        map.put("device_type", "UTDID");
        map.put("device_value", DxConstant.DEVICE_VALUE);
        map.put("domain", UrlConstant.getUrl());
        return map;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only resultStatus "9000" counts as success. Any other value, including a
                    // missing status, is reported to Flutter as a failure with "取消支付".
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mHairuyiFlutterCommHandler.handle(HairuyiFlutterCommNativeResult.success("支付成功"));
                    } else {
                        mHairuyiFlutterCommHandler.handle(HairuyiFlutterCommNativeResult.failed("取消支付"));
                    }
                    break;
                }
                case MHSDK_ERROR_FLAG: {
                    handleFlutter(HairuyiFlutterCommNativeResult.failed("失败"));
                    break;
                }
                case MHSDK_SUCCESS_FLAG: {
                    handleFlutter(HairuyiFlutterCommNativeResult.success("成功"));
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    public void openAlipay(String code, HairuyiFlutterCommHandler handler) {
        Logger.wtf("支付宝支付 code = " + code);
        mHairuyiFlutterCommHandler = handler;
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    PayTask alipay = new PayTask(MyBoostFlutterActivity.this);
                    Map<String, String> result = alipay.payV2(code, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        };
        new Thread(payRunnable).start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, while unregistering
        // happens only in onDestroy. EventBus throws when an already registered subscriber
        // registers again, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Pending messages are dropped before teardown, so a late payment or Kepler message
            // does not touch a destroyed activity or answer a stale handler.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAdvHandler != null) {
            mAdvHandler.removeCallbacksAndMessages(null);
        }
        // After this call WXPayEvent is no longer delivered, so a WeChat payment that finishes
        // later does not reach this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(WXPayEvent event) {
        // WeChat pay completes outside this call and arrives here as an EventBus event. Only
        // response code 0 is passed to Flutter, and only when openWechatpay left a handler. Any
        // other code sends nothing back.
        if (event.getRespCode() == 0 && mHairuyiFlutterCommHandler != null) {
            mHairuyiFlutterCommHandler.handle(HairuyiFlutterCommNativeResult.success("支付成功"));
        }
    }

    @Override
    public void openWechatpay(Map<String, String> result, HairuyiFlutterCommHandler handler) {
        Logger.wtf("微信支付 = " + result.toString());
        mHairuyiFlutterCommHandler = handler;
        IWXAPI msgApi = WXAPIFactory.createWXAPI(MyBoostFlutterActivity.this, SPUtils.getPrefString(MyBoostFlutterActivity.this, "WeChatAppID", ""));
        String appid = "";
        String partnerid = "";
        String prepayid = "";
        String packageValue = "";
        String noncestr = "";
        String timestamp = "";
        String sign = "";
        if (result.containsKey("appid")) {
            appid = result.get("appid");
        }
        if (result.containsKey("partnerid")) {
            partnerid = result.get("partnerid");
        }
        if (result.containsKey("prepayid")) {
            prepayid = result.get("prepayid");
        }
        if (result.containsKey("package")) {
            packageValue = result.get("package");
        }
        if (result.containsKey("noncestr")) {
            noncestr = result.get("noncestr");
        }
        if (result.containsKey("timestamp")) {
            timestamp = result.get("timestamp");
        }
        if (result.containsKey("sign")) {
            sign = result.get("sign");
        }
        // Keys map onto PayReq fields by name, except that "package" goes to packageValue.
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = packageValue;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;
        msgApi.sendReq(request);
    }

    /**
     * 根据商品类型跳转详情
     */
    private void jump2Detail(HomeData data) {
        if (!TextUtils.isEmpty(data.getIntegral_goods()) && data.getIntegral_goods().equals("1")) { //积分商品
            ActivityJump.toIntegralGoodsDetail(this, data.getFnuo_id());
            return;
        }
        if (!TextUtils.isEmpty(data.getUpdate_goods()) && data.getUpdate_goods().equals("1")) { //升级会员商品
            ActivityJump.toUpgradeMemberGoodsDetail(this, data.getId());
            return;
        }
        if (data.getIs_start() != null && data.getIs_start().equals("0")) {
            T.showMessage(this, "商品还未开抢，请稍后再来~");
            return;
        }
        if (!TextUtils.isEmpty(data.getComm_goods()) && data.getComm_goods().equals("1")) {
            ActivityJump.toGoodsDetail(this, data.getFnuo_id(), data.getGetGoodsType(), data.getIs_tlj(), data);
        } else if (data.getPdd().equals("1")) { //拼多多商品
            ActivityJump.toPinDuoDuoGoodsDetail(this, data.getFnuo_id(), data.getGetGoodsType(), data);
        } else if (data.getJd().equals("1")) { //京东商品
            ActivityJump.toGoodsDetail(this, data.getFnuo_id(), data.getGetGoodsType(), "2", data.getYhq_url(), data.getIs_tlj(), data);
        } else if (!EmptyUtil.isEmpty(data.getWph()) && data.getWph().equals("1")) { //唯品会商品
            ActivityJump.toWeiPinHuiGoodsDetail(this, data.getFnuo_id(), data);
        } else {
            ActivityJump.toGoodsDetail(this, data.getFnuo_id(), data.getGetGoodsType(), data.getIs_tlj(), data);
        }
    }


    @Override
    public Map invokeMethod(String method, Map<String, Object> result, HairuyiFlutterCommHandler handler) {
        Logger.wtf("method = " + method + ", result = " + result);
        mInvokeHandle = handler;
        if (method.equals("pub_task_watch_book")) { //签到做任务
            // "keyword" becomes the task time and "shop_type" the task type. A missing key throws
            // JSONException, which is caught, so the reader does not open and no answer is sent.
            // doTask answers success without clearing mInvokeHandle.
            org.json.JSONObject object = new org.json.JSONObject(result);
            AdvUtil mAdvUtil = new AdvUtil(MyBoostFlutterActivity.this);
            try {
                Logger.wtf("keyword: " + object.getString("keyword"));
                Logger.wtf("shop_type: " + object.getString("shop_type"));
                mAdvUtil.setTaskTime(object.getString("keyword"));
                mAdvUtil.setType(object.getString("shop_type"));
                mAdvUtil.setTaskSign(true);
                mAdvUtil.setReadListener(new AdvUtil.onReadListener() {
                    @Override
                    public void doTask() {
                        mInvokeHandle.handle(HairuyiFlutterCommNativeResult.success("完成"));
                    }

                    @Override
                    public void onOpen() {

                    }

                    @Override
                    public void onClose() {

                    }
                });
                mAdvUtil.openYmRead();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (method.equals("phone_login")) { //手机登录
            // Uses phoneLoginRequest as the request code. onActivityResult answers the pending
            // handler with an empty success on RESULT_OK.
            ActivityJump.toLogin(this, phoneLoginRequest);
        } else if (method.equals("equity_card_my_order")) { //我的权益卡订单
            // Both values are passed on as extras as they are; a missing key gives a null extra.
            String showStr = (String) result.get("show_type_str");
            String SkipUIIdentifier = (String) result.get("SkipUIIdentifier");
            Intent intent = new Intent(this, NewOrderListActivity.class);
            intent.putExtra("show_type_str", showStr);
            intent.putExtra("SkipUIIdentifier", SkipUIIdentifier);
            startActivity(intent);
        } else if (method.equals("qq_login")) { //QQ登录
            // mLoginType must be set before the login starts, because mLoginDataListener reads it
            // when the platform calls back.
            mLoginType = "qq";
            qqLogin();
        } else if (method.equals("wx_login")) { //微信登录
            mLoginType = "wechat";
            wxLogin();
        } else if (method.equals("taobao_login")) { //阿里登录
            taobaoLogin();
        } else if (method.equals("pub_phone_login")) { //模板登录
            startActivityForResult(new Intent(this, QykPhoneLoginActivity.class), 666);
        } else if (method.equals("pub_shareinstall_login")) { //模板登录
            // Both login screens use LoginRequestCode, so a RESULT_OK from either one finishes
            // this activity in onActivityResult.
            startActivityForResult(new Intent(this, OneClickLoginActivity.class), LoginRequestCode);
        } else if (method.equals("pub_moretype_login")) { //模版登录
            startActivityForResult(new Intent(this, LoginActivity.class), LoginRequestCode);
        } else if (method.equals("getPhoneValidateNumber")) { //获取验证码
            // "phone" must be present, since toString on a missing value throws.
            getValidateNum(result.get("phone").toString());
        }else if ("openDrawVideo".equals(method)) {
            showLoadingDialog();
            openMhSdkReward(this, SPUtils.getPrefString(this, "mhsdk_android_movie_id", "SDKE0FCE3DC2729"));
        } else if ("openMhSdkReward".equals(method)) {
            showLoadingDialog();
            openMhSdkReward(this, SPUtils.getPrefString(this, "mhsdk_android_movie_id", "SDKE0FCE3DC2729"));
        } else if ("show_logistics".equals(method)) {
            Intent intent = new Intent(this, LogisticsActivity.class);
            // express_no and express_key must both be present for the same reason, and "use_new"
            // is always added as an extra.
            intent.putExtra("express_no", result.get("express_no").toString());
            intent.putExtra("express_key", result.get("express_key").toString());
            intent.putExtra("use_new", "use_new");
            startActivity(intent);
        } else if ("open_goods".equals(method)) { //打开商品
            Logger.wtf(result.toString());
            // This method uses camelCase keys goodsType and fnuoId, unlike the fnuo_id key read by
            // openGoodsDetail.
            getOpenUrl(result.get("goodsType").toString(), result.get("fnuoId").toString());
        } else {
            mInvokeHandle.handle(HairuyiFlutterCommNativeResult.failed("调用失败"));
            mInvokeHandle = null;
        }
        return null;
    }

    private void openMhSdkReward(Activity activity, String adUnitId) {
        if (!TextUtils.isEmpty(adUnitId)) {
            Logger.wtf("showRewardVideo");
        } else {
            mHandler.sendEmptyMessage(MHSDK_ERROR_FLAG);
        }
    }

    /**
     * Closes the loading dialog and answers the pending invoke at most once. The handler is
     * cleared right away, so a second message finds it null and sends nothing.
     */
    private void handleFlutter(HairuyiFlutterCommNativeResult result) {
        dismissLoadingDialog();
        if (mInvokeHandle != null) {
            mInvokeHandle.handle(result);
            mInvokeHandle = null;
        }
    }

    /**
     * Request codes compared in onActivityResult. They must stay distinct from each other and from
     * 1, the code used for LoginPhoneActivity.
     */
    private int phoneLoginRequest = 74663;
    private int LoginRequestCode = 0x00000314;

    /**
     * qq登录
     */
    public void qqLogin() {
        // Starts the QQ login; the result arrives in mLoginDataListener, which reads mLoginType to
        // pick QQLogin.
        MobShareSDKUtil.MobLogin(this, QQ.NAME, mLoginDataListener);
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        MobShareSDKUtil.MobLogin(this, Wechat.NAME, mLoginDataListener);
    }

    /**
     * taobao登录
     */
    public void taobaoLogin() {
        // The Taobao path does not use mLoginType; login() receives the session directly and calls
        // getTaobaoLogin.
        login();
    }

    /**
     * 微信登录
     */
    private void weixinLogin(String weixinId, String weixinScreenName, String weixinAvatarHd, String unionId) {
        // QQLogin sends type "1", getTaobaoLogin "2" and weixinLogin "3" to the same three_login
        // URL. All three use flag "taobao", so one branch in onAccessComplete handles every
        // answer.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("weixinid", weixinId);
        map.put("weixin_screen_name", weixinScreenName);
        map.put("weixin_avatar_hd", weixinAvatarHd);
        map.put("unionid", unionId);
        mQuery.request().setParams4(map).showDialog(true).setFlag("taobao").byPost(Urls.three_login, this);
    }

    /**
     * qq登录
     */
    private void QQLogin(String openId, String userName, String userSex, String userAddress, String figureUrl2) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("openid", openId);
        map.put("nickname", userName);
        map.put("user_sex", userSex);
        if (!TextUtils.isEmpty(userAddress)) {
            map.put("user_address", userAddress);
        }
        map.put("figureurl_qq_2", figureUrl2);
        // setParams4 is used here as in the other two logins. Unlike getTaobaoLogin, this request
        // and weixinLogin show MQuery's dialog.
        mQuery.request().setParams4(map).showDialog(true).setFlag("taobao").byPost(Urls.three_login, this);
    }

    /**
     * 淘宝登录
     */
    public void login() {
        // Success sends the session's openId, nick and avatarUrl to the server. Failure does
        // nothing, so no request is made and Flutter gets no answer.
        AliLoginMethodUtil.AliLoginMethod(new AliLoginMethodUtil.AliLoginListener() {
            @Override
            public void loginSuccess(String resultCode, String resultMsg, Session session) {
                getTaobaoLogin(session.openId, session.nick, session.avatarUrl);
            }

            @Override
            public void LoginFail(int resultCode, String resultMsg) {

            }
        });
    }

    private void getTaobaoLogin(String taoBaoId, String nick, String avatarHd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("taobaoid", taoBaoId);
        map.put("user_nick_name_taobao", nick);
        map.put("taobao_avatar_hd", avatarHd);
        mQuery.request().setParams4(map).setFlag("taobao").byPost(Urls.three_login, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the LoginPhoneActivity started from the "taobao" answer when the
        // account has no phone; result code 2 from it closes this page.
        if (requestCode == 1 && resultCode == 2) {
            finish();
        }
        // A RESULT_OK result from phone login answers Flutter with an empty success.
        // The handler is kept, not cleared.
        if (requestCode == phoneLoginRequest && resultCode == RESULT_OK) {
            if (mInvokeHandle != null) {
                mInvokeHandle.handle(HairuyiFlutterCommNativeResult.success(""));
            }
        } else if (requestCode == LoginRequestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    //----------------------------获取验证码---------------------------
    private int index = 0;

    @SuppressLint("HandlerLeak")
    Handler mAdvHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Toast.makeText(MyBoostFlutterActivity.this, "error " + msg.obj, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * An invalid number only shows a toast. When the "msg_send_type" preference is "1", the code
     * is sent through MobUtil; otherwise it goes through the server endpoint. The listener is set
     * before the code is requested so that callbacks for this request find it. Its callbacks
     * switch to the UI thread: getCode deducts one use, and submit checks registration when
     * "extendreg" is "1".
     */
    void getValidateNum(String phone) {
        if (RegisterActivity.isMobileNO(phone)) {
            if (!TextUtils.isEmpty(SPUtils.getPrefString(this, "msg_send_type", "")) && SPUtils.getPrefString(this, "msg_send_type", "").equals("1")) {
                mobUtil.setRegisterEventListen(new MobUtil.RegisterEventHandler() {
                    @Override
                    public void getSupported(int event, final int result, final Object data) {
                        Logger.wtf("event: " + event + "\n" + "result: " + result + "\n" + "data: " + data + "\n" + "getSupported");
                    }

                    @Override
                    public void getCode(int event, final int result, final Object data) {
                        runOnUiThread(() -> {
                            T.showLongMessage(MyBoostFlutterActivity.this,"验证码已发送！");
                            deductionNum(phone);
                        });
                    }

                    @Override
                    public void submit(int event, final int result, final Object data) {
                        runOnUiThread(() -> {
                            if (SPUtils.getPrefString(MyBoostFlutterActivity.this, "extendreg", "").equals("1")) {
                                judgeIsRegister(phone);
                            }
                        });
                    }
                });
                // "card_doing" is the source tag; getVerifyCodeData sends the same value.
                MobUtil.getVerificationCode(this, phone, "card_doing");

            } else {
                getVerifyCodeData(phone);
            }
        } else {
            T.showMessage(this, "请输入正确的手机号");
        }
    }

    /**
     * onAccessComplete has no branch for the flags "verify_code", "deduction" or
     * "judge_is_register". Answers to these three requests only pass through its shared success
     * check.
     */
    private void getVerifyCodeData(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("source", "card_doing");
        mQuery.request().setParams3(map).setFlag("verify_code").showDialog(true).byPost(Urls.GET_VERIFY_CODE, this);
    }

    /**
     * 验证码发送成功扣减使用次数
     */
    final void deductionNum(String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        mQuery.request().setParams2(params).setFlag("deduction").byPost(Urls.DEDUCTION_NUM, this);
    }

    /**
     * 判断注册账号是否已经注册
     */
    final void judgeIsRegister(String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        mQuery.request().setParams4(params).setFlag("judge_is_register").showDialog(true).byPost(Urls.JUDGE_IS_REGISTER, this);
    }

    @Override
    public void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag) {
        JSONObject json = JSONObject.parseObject(result);
        if (NetResult.isSuccess(this, isSuccess, result, error)) {
            try {
                if (flag.equals("share")) { //分享图标
                    Logger.wtf(result);
                    JSONObject object = JSON.parseObject(result);
                    // Each element of "data" becomes a NewCircleBean share target. The popup is
                    // kept in secondType so that onResume can close it.
                    List<NewCircleBean> shareList = JSON.parseArray(object.getJSONArray("data").toJSONString(), NewCircleBean.class);
                    secondType = new ShareSecondType(MyBoostFlutterActivity.this, shareList);
                    new XPopup.Builder(MyBoostFlutterActivity.this)
                            .asCustom(secondType)
                            .show();
                }
                if (flag.equals("sign")) { //看视频签到
                    Logger.wtf(result);
                }
                if (flag.equals("open")) { //打开商品
                    Logger.wtf(result);
                    JSONObject goods = JSON.parseObject(result);
                    JSONObject jsonObject = goods.getJSONObject("data");
                    openAppJump(jsonObject);
                }
            } catch (Exception e) {
                Logger.wtf(TryCatchExceptionString.getException(e));
            }
        }
        // A non-empty phone marks an account that already has a phone. Such an account stores
        // token, nickname, id and tid, refreshes listeners and loads settings, then returns
        // RESULT_OK and finishes. An account without one goes to LoginPhoneActivity with the
        // token.
        if (flag.equals("taobao") && NetResult.isSuccess(this, isSuccess, result, error)) {
            JSONObject object = json.getJSONObject("data");
            // Signs in with the phone when it is non-empty and with the user id otherwise.
            // Example: phone "" and id "88" give "88".
            UmSignUtil.UmLoginSign(this, object.containsKey("phone") && !TextUtils.isEmpty(object.getString("phone")) ? object.getString("phone") : object.getString("id"));
            if (object.getString("phone") != null && !object.getString("phone").equals("")) {
                UpdateVideo updateVideo = new UpdateVideo();
                EventBus.getDefault().post(updateVideo);
                SPUtils.setPrefString(this, "token", object.getString("token"));
                SPUtils.setPrefBoolean(this, "is_first_jump_login", true);
                SPUtils.setPrefString(this, "nickname", object.getString("nickname"));
                SPUtils.setPrefString(this, "user_id", object.getString("id"));
                SPUtils.setPrefString(this, "tid", object.getString("tid"));
                // The nickname is URL-encoded. Example: nickname "amy" and tid "12" give
                // shake_url + "amy&tid=12".
                SPUtils.setPrefString(this, "share_url", Urls.shake_url + Uri.encode(object.getString("nickname")) + "&tid=" + object.getString("tid"));
                setAlias();
                SPUtils.setPrefBoolean(this, "first_login", false);
                // The settings request starts before finish(). Its answer still reaches this
                // listener, and the "set" branch stores the preferences and answers any pending
                // invoke with "1".
                mQuery.request().setParams3(new HashMap<String, String>()).setFlag("set").byPost(Urls.basesetting, this);
                setResult(RESULT_OK);
                finish();
            } else {//未绑定手机号
                Intent intent = new Intent(this, LoginPhoneActivity.class);
                intent.putExtra("token", object.getString("token"));
                intent.putExtra("loginType", "quickLogin");
                // Request code 1 pairs with the resultCode 2 check in onActivityResult, which then
                // closes this activity.
                startActivityForResult(intent, 1);
            }
        }
        // Copies the server settings into preferences. Some keys are written as they come, some
        // only when non-null, and some with a fallback. Examples: a missing hhr_center gives "2",
        // goods_flstyle "" gives "0", and an empty yytype keeps the old value. tb_illegal must be
        // present, because equals on null throws before the rest is saved.
        if (flag.equals("set") && NetResult.isSuccess(this, isSuccess, result, error)) {
            JSONObject object = json.getJSONObject("data");
            if (object.getString("all_fx_onoff") != null) {//总分享的开关
                SPUtils.setPrefString(this, "all_fx_onoff", object.getString("all_fx_onoff"));
            }
            String serviceUrl = object.getString("ContactUs");//客服Url
            String servicePhone = object.getString("ContactPhone");//客服电话
            String CompanyName = object.getString("CompanyName");
            String CustomUnit = object.getString("CustomUnit");//返利名称
            String extendreg = object.getString("extendreg");//是否开启邀请码
            String pid = object.getString("Android_TaoKePid");//淘宝pid
            String app_seach_str = object.getString("app_seach_str");
            String djtg_lv = object.getString("djtg_lv");//直接推广
            String app_gmfl_bili = object.getString("app_gmfl_bili");
            String checkVersion = object.getString("checkVersion");//是否显示版本更新
            String indexsearch_onoff = object.getString("indexsearch_onoff");//首页搜素框开关
            String yxb_bjimg = object.getString("yxb_bjimg");//推广合伙人最上部图片
            SPUtils.setPrefString(this, "pid", pid);//淘宝pid
            SPUtils.setPrefString(this, "fanli_name", CustomUnit);//返利名称
            SPUtils.setPrefString(this, "service_url", serviceUrl);//客服
            SPUtils.setPrefString(this, "Company_name", CompanyName);
            SPUtils.setPrefString(this, "service_phone", servicePhone);//客服电话
            SPUtils.setPrefString(this, "extendreg", extendreg);
            SPUtils.setPrefString(this, "app_seach_str", app_seach_str);
            SPUtils.setPrefString(this, "djtg_lv", djtg_lv);
            SPUtils.setPrefString(this, "app_gmfl_bili", app_gmfl_bili);
            SPUtils.setPrefString(this, "checkVersion", checkVersion);
            SPUtils.setPrefString(this, "indexsearch_onoff", indexsearch_onoff);
            SPUtils.setPrefString(this, "hhr_top_img", yxb_bjimg);
            SPUtils.setPrefString(this, "app_logo", object.getString("AppLogo"));
            SPUtils.setPrefString(this, "app_daoshoujia_name", object.getString("app_daoshoujia_name"));
            SPUtils.setPrefString(this, "app_quanhoujia_name", object.getString("app_quanhoujia_name"));
            SPUtils.setPrefString(this, "jd_open_app", object.getString("jd_open_app"));
            SPUtils.setPrefString(this, "JDAppKey", object.getString("JDAppKey"));
            SPUtils.setPrefString(this, "JDAppSecret", object.getString("JDAppSecret"));
            SPUtils.setPrefString(this, "JDKeplerID", object.getString("JDKeplerID"));
            SPUtils.setPrefString(this, "yxb_strs", object.getString("yxb_strs"));
            SPUtils.setPrefString(this, "commission", object.getString("YJCustomUnit"));
            SPUtils.setPrefString(this, "rmb_icon", object.getString("mon_icon"));
            SPUtils.setPrefString(this, "find_order", object.getString("mem_set_str4"));
            SPUtils.setPrefString(this, "agent", object.getString("agent_name_str"));
            SPUtils.setPrefString(this, "sort_text", object.getString("search_sort_str"));
            SPUtils.setPrefString(this, "mall_return_text", object.getString("duomai_store_str"));
            SPUtils.setPrefString(this, "no_logoin_remind_text", object.getString("login_bounce_str"));
            SPUtils.setPrefString(this, "detail_share_switch", object.getString("app_sharegoods_onoff"));
            SPUtils.setPrefString(this, "index_goods_columnSwitch", object.getString("index_goods_columnSwitch"));
            SPUtils.setPrefString(this, "me_top_img", object.getString("user_top_img"));
            SPUtils.setPrefString(this, "search_top_img", object.getString("apptip_search_img"));
            SPUtils.setPrefString(this, "search_taobao_img", object.getString("apptip_taobao_img"));
            SPUtils.setPrefString(this, "search_jingdong_img", object.getString("apptip_jd_img"));
            SPUtils.setPrefString(this, "search_pinduoduo_img", object.getString("apptip_pdd_img"));
            SPUtils.setPrefString(this, "loading_gif", object.getString("loading_goods_img"));
            SPUtils.setPrefString(this, "dongdongqiang_top_img", object.getString("taoqianggou_nav_img"));
            SPUtils.setPrefString(this, "dongdongqiang_time_img", object.getString("taoqianggou_time_img"));
            SPUtils.setPrefString(this, "dongdongqiang_title_color", object.getString("tqg_nav_color"));
            SPUtils.setPrefString(this, "vip_extend_onoff", object.getString("vip_extend_onoff"));
            SPUtils.setPrefString(this, "is_jump_2_upgrade_member", object.getString("update_goods_onoff"));
            SPUtils.setPrefString(this, "is_show_need_login_dialog", object.getString("is_need_login"));
            SPUtils.setPrefString(this, "privacy_url", object.getString("privacy_url"));
            // An empty or missing privacy_onoff counts as on: "" gives true, "1" gives true, "0"
            // gives false.
            SPUtils.setPrefBoolean(this, "is_show_privacy", TextUtils.isEmpty(object.getString("privacy_onoff")) || object.getString("privacy_onoff").equals("1"));
            SPUtils.setPrefBoolean(this, "is_illegal_account", object.getString("tb_illegal").equals("1"));
            SPUtils.setPrefString(this, "free_teach_url", object.getString("miandan_show_url"));
            SPUtils.setPrefString(this, "is_open_free_teach", object.getString("miandan_show_onoff"));
            Logger.wtf("oauth_url：" + object.getString("oauth_url"));
            SPUtils.setPrefString(this, "oauth_url", object.getString("oauth_url"));
            SPUtils.setPrefString(this, "oauth_reminder", object.getString("oauth_str"));
            SPUtils.setPrefString(this, "input_referrer_reminder", object.getString("tgid_str"));
            // For keys like this one a missing value writes an empty string, so a value from an
            // earlier login does not stay behind.
            if (object.getString("vip_name") != null) {
                SPUtils.setPrefString(this, "vip_name", object.getString("vip_name"));
            } else {
                SPUtils.setPrefString(this, "vip_name", "");
            }
            if (object.getString("app_invitation_list_onoff") != null) {//好友列表入口开关
                SPUtils.setPrefString(this, "app_invitation_list_onoff", object.getString("app_invitation_list_onoff"));
            } else {
                SPUtils.setPrefString(this, "app_invitation_list_onoff", "");
            }
            // A missing value is stored as "0".
            if (object.getString("appopentaobao_onoff") != null) {//淘宝APP内打开商品详情
                SPUtils.setPrefString(this, "appopentaobao_onoff", object.getString("appopentaobao_onoff"));
            } else {
                SPUtils.setPrefString(this, "appopentaobao_onoff", "0");
            }
            // These two keys are written only when present, so an earlier value stays when the
            // server leaves them out.
            if (object.getString("Android_APP_adzoneId") != null) {//淘宝广告位ID
                SPUtils.setPrefString(this, "APP_adzoneId", object.getString("Android_APP_adzoneId"));
            }
            if (object.getString("Android_APP_alliance_appkey") != null) {
                //淘宝授权平台KEY
                SPUtils.setPrefString(this, "APP_alliance_appkey", object.getString("Android_APP_alliance_appkey"));
            }
            if (object.getString("WeChatAppID") != null) {
                SPUtils.setPrefString(this, "WeChatAppID", object.getString("WeChatAppID"));
            } else {
                SPUtils.setPrefString(this, "WeChatAppID", "");
            }
            if (object.getString("WeChatAppSecret") != null) {
                SPUtils.setPrefString(this, "WeChatAppSecret", object.getString("WeChatAppSecret"));
            } else {
                SPUtils.setPrefString(this, "WeChatAppSecret", "");
            }
            if (object.getString("app_goods_fenxiang_type") != null) {
                SPUtils.setPrefString(this, "app_goods_fenxiang_type", object.getString("app_goods_fenxiang_type"));
            }
            if (object.getString("app_jdgoods_fenxiang_type") != null) {
                SPUtils.setPrefString(this, "app_jdgoods_fenxiang_type", object.getString("app_jdgoods_fenxiang_type"));
            }
            if (object.getString("app_pddgoods_fenxiang_type") != null) {
                SPUtils.setPrefString(this, "app_pddgoods_fenxiang_type", object.getString("app_pddgoods_fenxiang_type"));
            }
            if (object.getString("dgapp_yhq_onoff") != null) {
                SPUtils.setPrefString(this, "dgapp_yhq_onoff", object.getString("dgapp_yhq_onoff"));
            }
            if (object.getString("dg_goods_open_type") != null) {
                SPUtils.setPrefString(this, "dg_goods_open_type", object.getString("dg_goods_open_type"));
            }
            if (object.getString("hhr_center") != null) {
                SPUtils.setPrefString(this, "hhr_center", object.getString("hhr_center"));
            } else {
                SPUtils.setPrefString(this, "hhr_center", "2");
            }
            if (object.getString("hhr_openCheck") != null) {
                SPUtils.setPrefString(this, "hhr_openCheck", object.getString("hhr_openCheck"));
            } else {
                SPUtils.setPrefString(this, "hhr_openCheck", "0");
            }
            if (object.getString("app_fanli_onoff") != null) {
                SPUtils.setPrefString(this, "app_fanli_onoff", object.getString("app_fanli_onoff"));
            }
            if (object.getString("index_cgfjx_ico") != null) {
                SPUtils.setPrefString(this, "index_cgfjx_ico", object.getString("index_cgfjx_ico"));
            }
            if (object.getString("index_cgfdb_ico") != null) {
                SPUtils.setPrefString(this, "index_cgfdb_ico", object.getString("index_cgfdb_ico"));
            }
            if (object.getString("index_cjqjx_ico") != null) {
                SPUtils.setPrefString(this, "index_cjqjx_ico", object.getString("index_cjqjx_ico"));
            }
            if (object.getString("app_choujiang_onoff") != null) {
                SPUtils.setPrefString(this, "app_choujiang_onoff", object.getString("app_choujiang_onoff"));
            }
            if (object.getString("yytype") != null && !object.getString("yytype").equals("")) {
                SPUtils.setPrefString(this, "yytype", object.getString("yytype"));
            }
            if (object.getString("goods_flstyle") != null && !object.getString("goods_flstyle").equals("")) {
                SPUtils.setPrefString(this, "goods_flstyle", object.getString("goods_flstyle"));
            } else {
                SPUtils.setPrefString(this, "goods_flstyle", "0");
            }
            if (object.getString("goods_detail_yhq_onoff") != null) {
                SPUtils.setPrefString(this, "goods_detail_yhq_onoff", object.getString("goods_detail_yhq_onoff"));
            }
            if (object.getString("txdoing_onoff") != null) {
                SPUtils.setPrefString(this, "txdoing_onoff", object.getString("txdoing_onoff"));
            } else {
                SPUtils.setPrefString(this, "txdoing_onoff", "0");
            }
            if (object.getString("all_fx_onoff") != null) {
                SPUtils.setPrefString(this, "all_fx_onoff", object.getString("all_fx_onoff"));
            }
            if (object.getString("hhrshare_flstr") != null) {
                SPUtils.setPrefString(this, "hhrshare_flstr", object.getString("hhrshare_flstr"));
            }
            if (object.getString("hhrshare_noflstr") != null) {
                SPUtils.setPrefString(this, "hhrshare_noflstr", object.getString("hhrshare_noflstr"));
            }
            if (object.getString("pdd_open_app") != null) {
                SPUtils.setPrefString(this, "pdd_open_app", object.getString("pdd_open_app"));
            }
            // Reset to "0" on every settings load, whatever the server sent.
            SPUtils.setPrefString(this, "isReturn", "0");
            if (object.getString("update_tbauthorization_onoff") != null) {
                SPUtils.setPrefString(this, "update_tbauthorization_onoff", object.getString("update_tbauthorization_onoff"));
            }
            if (object.getString("logout_onoff") != null) {
                SPUtils.setPrefString(this, "logout_onoff", object.getString("logout_onoff"));
            } else {
                SPUtils.setPrefString(this, "logout_onoff", "0");
            }
            // Answers the pending Flutter invoke with "1" once all settings are stored, if one
            // is still pending.
            if (mInvokeHandle != null) {
                mInvokeHandle.handle(HairuyiFlutterCommNativeResult.success("1"));
            }
        }
    }

    private void setAlias() {
        // Refreshes the token through Token and posts LoginEvent so that subscribers can update
        // for the new user.
        Token.getNewToken();
        EventBus.getDefault().post(new LoginEvent());
    }

    /**
     * With an imageType set, the message text is sent empty. A bitmap is built from bitmapArray
     * only when the type is "base64" and decoding succeeded, and in that case mShareImg is null.
     * Example: imageType "url" with an image URL shares the title, link and image URL without a
     * bitmap. Without an imageType, shareContent and the image URL are shared.
     */
    private void shareText(String shareType) {
        Logger.wtf("分享：" + shareContent);
        if (!TextUtils.isEmpty(mImageType)) {
            MobShareSDKUtil.MobShare(this, shareType, mShareTitle, mShareUrl, "", mShareImg, "base64".equals(mImageType) && bitmapArray != null ? android.graphics.BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length) : null);
        } else {
            MobShareSDKUtil.MobShare(this, shareType, mShareTitle, mShareUrl, shareContent, mShareImg);
        }
    }

    /**
     * Bottom popup listing the share targets returned by the "share" request in a five-column
     * grid. The layout's tv_content text is hidden, and the cancel view closes the popup.
     */
    private class ShareSecondType extends BottomPopupView {

        private List<NewCircleBean> shareList;

        public ShareSecondType(@NonNull Context context, List<NewCircleBean> list) {
            super(context);
            shareList = list;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_content).setVisibility(View.GONE);
            RecyclerView rvShareType = findViewById(R.id.rv_share_type);
            rvShareType.setLayoutManager(new GridLayoutManager(MyBoostFlutterActivity.this, 5));
            ShareTypeAdapter mShareTypeAdapter = new ShareTypeAdapter(R.layout.item_new_share_type, shareList);
            rvShareType.setAdapter(mShareTypeAdapter);
            findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_new_circle_share;
        }

        private class ShareTypeAdapter extends BaseQuickAdapter<NewCircleBean, BaseViewHolder> {

            public ShareTypeAdapter(int layoutResId, @Nullable List<NewCircleBean> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewCircleBean item) {
                ImageView ivShareIcon = helper.getView(R.id.iv_share_icon);
                ImageUtils.setImage(MyBoostFlutterActivity.this, item.getImg(), ivShareIcon);
                helper.setText(R.id.tv_share_title, item.getTitle());
                helper.getView(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "share_url" items dispatch on share_platform to one of five platform
                        // names, and any other platform does nothing. "copy_url" copies
                        // shareContent rather than the link. Other item types do nothing. getType
                        // must be non-null.
                        if (item.getType().equals("share_url")) {
                            switch (item.getShare_platform()) {
                                case "wechat":
                                    shareText(Wechat.NAME);
                                    break;
                                case "wechat_circle":
                                    shareText(WechatMoments.NAME);
                                    break;
                                case "qq":
                                    shareText(QQ.NAME);
                                    break;
                                case "qq_qzone":
                                    shareText(QZone.NAME);
                                    break;
                                case "sina":
                                    shareText(SinaWeibo.NAME);
                                    break;
                            }
                        } else if (item.getType().equals("copy_url")) {
                            CopyUtil.CopyString(MyBoostFlutterActivity.this, shareContent, "");
                        }
                    }
                });
            }
        }
    }


    /**
     * Center popup whose texts, colors and images all come from the Flutter params map. A
     * non-empty alreadySignGoldImg selects the signed-in layout, and any other value selects the
     * task-progress layout. In both layouts the watch-video button starts a reward video and
     * closes the popup.
     */
    private class IntegralPop extends CenterPopupView {
        private Map<String, String> mapData;

        public IntegralPop(@NonNull Context context, Map<String, String> map) {
            super(context);
            mapData = map;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            Logger.wtf("广告id" + SPUtils.getPrefString(MyBoostFlutterActivity.this, "watch_movie_image_text_id", ""));
            ImageView ivIcon = findViewById(R.id.iv_icon);
            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tvSignTip = findViewById(R.id.tv_sign_tip);
            TextView tvGetIntegral = findViewById(R.id.tv_get_integral);
            TextView mTvSeeVideo = findViewById(R.id.tv_see_video);
            if (mapData.containsKey("alreadySignGoldImg") && !TextUtils.isEmpty(mapData.get("alreadySignGoldImg"))) { //已经签到
                ImageUtils.setImage(MyBoostFlutterActivity.this, mapData.get("alreadySignGoldImg"), ivIcon);
                tvSignTip.setTextColor(ColorUtils.colorStr2Color(mapData.get("overTaskTextColor")));
                String signTip = mapData.get("signSuccessText");
                String signDate = mapData.get("signDate");
                // signDate must occur in signSuccessText, because its position sets the colored
                // span. Example: "Signed 3 days" with signDate "3" colors characters 7 to 8.
                int signStartIndex = signTip.indexOf(signDate);
                tvSignTip.setText(SpannableStringUtils.setStringColor(signTip, mapData.get("overTaskNumColor"), signStartIndex, signStartIndex + signDate.length()));
                tvGetIntegral.setText(mapData.get("point"));
                tvGetIntegral.setTextColor(ColorUtils.colorStr2Color(mapData.get("getPointColor")));
                ((TextView) findViewById(R.id.tv_plus)).setTextColor(ColorUtils.colorStr2Color(mapData.get("getPointColor")));
                ((TextView) findViewById(R.id.tv_integral_tip)).setTextColor(ColorUtils.colorStr2Color(mapData.get("getPointColor")));
                mTvSeeVideo.setText(mapData.get("watchVideoBtnText"));
                ImageUtils.setViewBg(MyBoostFlutterActivity.this, mapData.get("watchVideoBtnImg"), mTvSeeVideo);
            } else { //没有签到
                ImageUtils.setImage(MyBoostFlutterActivity.this, mapData.get("overTaskGoldImg"), ivIcon);
                tvSignTip.setText("继续完成任务获得更多积分佣金奖励");
                // Example: overTaskNum "4" gives "已完成4个任务"; indexOf("4") is 3, so characters 3 to
                // 4 take overTaskNumColor.
                String overTask = "已完成" + mapData.get("overTaskNum") + "个任务";
                String overTaskNum = mapData.get("overTaskNum");
                int taskNumStartIndex = overTask.indexOf(overTaskNum);
                tvTitle.setText(SpannableStringUtils.setStringColor(overTask, mapData.get("overTaskNumColor"), taskNumStartIndex, taskNumStartIndex + overTaskNum.length()));
                tvGetIntegral.setText(mapData.get("point"));
                tvGetIntegral.setTextColor(ColorUtils.colorStr2Color(mapData.get("getPointColor")));
                ((TextView) findViewById(R.id.tv_plus)).setTextColor(ColorUtils.colorStr2Color(mapData.get("getPointColor")));
                ((TextView) findViewById(R.id.tv_integral_tip)).setTextColor(ColorUtils.colorStr2Color(mapData.get("getPointColor")));
                mTvSeeVideo.setText(mapData.get("watchVideoBtnText"));
                ImageUtils.setViewBg(MyBoostFlutterActivity.this, mapData.get("watchVideoBtnImg"), mTvSeeVideo);
            }
            // The popup closes right after the video starts. Only onAdVideoComplete has an effect:
            // it sends the sign request, while failure and close do nothing.
            mTvSeeVideo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    AdvUtil mUtil = new AdvUtil(MyBoostFlutterActivity.this);
                    mUtil.setAdVideoListener(new AdvUtil.onAdVideoListener() {
                        @Override
                        public void onAdFailed() {
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onAdVideoComplete() {
                            setOrderSign();
                        }
                    });
                    mUtil.openRewardVideoView();
                    dismiss();
                }
            });
            findViewById(R.id.tv_cancel).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    dismiss();
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_task_integral;
        }
    }
}
