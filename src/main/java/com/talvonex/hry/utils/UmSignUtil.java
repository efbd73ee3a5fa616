/*
 * Reports login and registration to Umeng analytics as the "__login" and "__register" events, each
 * with the account under the userid attribute.
 */
package com.talvonex.hry.utils;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmSignUtil {
    /**登录埋点**/
    public static void UmLoginSign(Context context, String account) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", account);
        // A null account is put into the map unchanged; what the analytics SDK does with it is up
        // to that library.
        MobclickAgent.onEvent(context, "__login", map);
    }

    /**注册埋点**/
    public static void UmRegisterSign(Context context, String account) {
        Logger.wtf("userId: " + account);
        Map<String, String> map = new HashMap<>();
        map.put("userid", account);
        MobclickAgent.onEvent(context, "__register", map);
    }
}
