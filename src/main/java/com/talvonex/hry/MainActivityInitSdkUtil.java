/*
 * Runs startup SDK setup from values kept in shared preferences. It sets a push alias and submits
 * the policy grant result only when no earlier submission is recorded. It then logs device
 * identifiers for analytics testing and registers a WeChat API instance with the stored app ID.
 * The remaining calls only write preference values to the log, and the secret is reduced to a
 * mask.
 */
package com.talvonex.hry;

import android.content.Context;
import android.text.TextUtils;

import com.talvonex.hry.utils.MobUtil;
import com.talvonex.hry.utils.SPUtils;
import com.talvonex.hry.utils.TryCatchExceptionString;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class MainActivityInitSdkUtil  {
    public static void initSdk(Context mContext) {

        MobUtil.setAlias();
        // An empty or absent "mob_submitPolicy" value means the grant result has not been
        // recorded, so it is sent; any non-empty value skips the submission.
        if (TextUtils.isEmpty(SPUtils.getPrefString(mContext, "mob_submitPolicy", ""))) {
            MobUtil.submitPolicyGrantResult(mContext);
        }

        getTestDeviceInfo(mContext);

        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        // Registration goes ahead with an empty app ID when "WeChatAppID" was never stored.
        api.registerApp(SPUtils.getPrefString(mContext, "WeChatAppID", ""));
        Logger.wtf("watch_book_id： " + SPUtils.getPrefString(mContext, "watch_book_appid", ""));
        Logger.wtf("play_game_appid： " + SPUtils.getPrefString(mContext, "play_game_appid", ""));
        // Only log whether the secret is set, never its value
        Logger.wtf("play_game_app_secret： " + (TextUtils.isEmpty(SPUtils.getPrefString(mContext, "app_secret", "")) ? "" : "***"));
    }
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        try {
            // With a null context both slots stay null, and the log line below prints "null"
            // twice.
            if (context != null) {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            }
        } catch (Exception e) {
            Logger.wtf(TryCatchExceptionString.getException(e));
        }
        Logger.wtf("友盟："+deviceInfo[0] + "\n" + deviceInfo[1]);
        return deviceInfo;
    }
}
