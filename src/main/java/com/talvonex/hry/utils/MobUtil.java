/*
 * Groups Mob SDK calls: recording privacy-policy consent, binding the push alias to the login
 * token, and SMS verification. The SMS flow runs in steps. getVerificationCode asks the app server
 * for a mob_id for the phone, then requests a code from SMSSDK with country code 86.
 * setRegisterEventListen must be registered beforehand to receive that result and the later
 * submitVerificationCode result. The handler lives in the instance field eh, so
 * setUnregisterEventListen removes it only when called on the same MobUtil instance that
 * registered it.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.network.NetResult;
import com.talvonex.hry.network.Urls;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.mob.pushsdk.MobPush;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

/**
 * 集合mob能力
 * **/
public class MobUtil {

    /**
     * Handler registered by setRegisterEventListen; null until that is called.
     */
    private EventHandler eh;

    /**
     * sdk初始化时的隐私协议授权结果提交
     * @param context 上下文
     * **/
    public static void submitPolicyGrantResult(Context context) {
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Logger.wtf("MobLinkTest隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Logger.wtf("MobLinkTest隐私协议授权结果提交：失败");
            }
        });
        SPUtils.setPrefString(context, "mob_submitPolicy", "1");
    }

    /**
     * 为用户登录设置别名
     * 用户已登录且token存在时，以token作为别名
     * **/
    public static void setAlias() {
        try {
            if (Token.isLogin()) {
                if (!TextUtils.isEmpty(Token.getNewToken())) {
                    Logger.wtf("mob推送别名已设置");
                    MobPush.setAlias(Token.getNewToken());
                }
            }
        } catch (Exception e) {
            Logger.wtf("别名设置出错：" + TryCatchExceptionString.getException(e));
        }
    }

    /**
     * 查询号码段
     * 成功后用返回的mob_id获取短信验证码
     * **/
    public static void getVerificationCode(Activity context, String phone, String sourceMob) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", sourceMob);
        params.put("phone", phone);
        new NetAccess(context).setFlag("msg").setParams2(params).showDialog(true).byPost(Urls.CHECK_CODE_NUM, new NetAccess.NetAccessListener() {

            @Override
            public void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag) {
                try {
                    if (NetResult.isSuccess(context, isSuccess, result, error)) {
                        Logger.wtf(result);
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String mobID = jsonObject.getJSONObject("data").getString("mob_id");
                        // The country code is fixed at 86. The outcome arrives asynchronously at
                        // the handler registered by setRegisterEventListen, not here.
                        SMSSDK.getVerificationCode(mobID, "86", phone);
                    }
                } catch (Exception e) {
                    Logger.wtf(TryCatchExceptionString.getException(e));
                }
            }
        });
    }

    /**
     * 监听注册前的验证码
     * 提交表单前的监听(表单监听)
     * **/
    public void setRegisterEventListen(final RegisterEventHandler registerEventHandler) {
        // Removes every SMSSDK handler, including any registered elsewhere, so afterwards only
        // this one receives events.
        SMSSDK.unregisterAllEventHandler();
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                try {
                    // Only successful results reach RegisterEventHandler. On any other result,
                    // data is cast to Throwable and its stack trace printed; a ClassCastException
                    // from that cast is caught and logged below.
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        // 成功
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            Logger.wtf("event: " + event + "\n" +
                                    "result: " + result + "\n" +
                                    "data: " + data + "\n" +
                                    "提交验证码成功");
                            if (registerEventHandler != null) {
                                registerEventHandler.submit(event, result, data);
                            }
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//调用获取验证码方法成功
                            Logger.wtf("event: " + event + "\n" +
                                    "result: " + result + "\n" +
                                    "data: " + data + "\n" +
                                    "获取验证码成功");
                            if (registerEventHandler != null) {
                                registerEventHandler.getCode(event, result, data);
                            }
                        } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                            if (registerEventHandler != null) {
                                registerEventHandler.getSupported(event, result, data);
                            }
                            Logger.wtf("event: " + event + "\n" +
                                    "result: " + result + "\n" +
                                    "data: " + data + "\n" +
                                    "返回支持发送验证码的国家列表");
                        }
                    } else {
                        ((Throwable) data).printStackTrace();
                    }

                } catch (Exception e) {
                    Logger.wtf(TryCatchExceptionString.getException(e));
                }
            }
        };
        SMSSDK.registerEventHandler(eh);
    }

    /**
     * 注销事件回调
     * 由于在页面中注册了监听事件，所以必须在页面销毁的时候清除监听事件
     * **/
    public void setUnregisterEventListen() {
        // Removes only the handler this instance registered; does nothing if
        // setRegisterEventListen was never called.
        if (eh != null) {
            SMSSDK.unregisterEventHandler(eh);
        }
    }


    /**
     * 提交短信验证码
     * 成功错误会进入 EventHandler
     * **/
    public void submitVerificationCode(String country, String phone, String code) {
        SMSSDK.submitVerificationCode(country, phone, code);
    }

    /**
     * One method per SMSSDK event type; none is called for failed results.
     */
    public interface RegisterEventHandler {
        void submit(int event, int result, Object data);
        void getCode(int event, int result, Object data);
        void getSupported(int event, int result, Object data);
    }
}
