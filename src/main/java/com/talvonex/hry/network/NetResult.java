/*
 * Turns a Volley callback into a yes or no for the caller, and shows a toast on every no.
 */
package com.talvonex.hry.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.talvonex.hry.utils.T;

/**
 * A reply succeeds when it arrived and its "success" is "1"; otherwise the server's message (or a
 * network error) is toasted.
 */
public class NetResult {
    public static boolean isSuccess(Context context, boolean isSuccess, String result, VolleyError error) {
        // A transport failure never reaches parsing; the caller just gets false after the generic
        // toast.
        if (!isSuccess) {
            T.showMessage(context, "网络异常，请稍后重试");
            return false;
        }
        try {
            JSONObject object = JSON.parseObject(result);
            // getString yields "1" whether the server sent the number 1 or the string "1".
            if ("1".equals(object.getString("success"))) {
                return true;
            }
            T.showMessage(context, object.getString("msg"));
        } catch (Exception e) {
            T.showMessage(context, "数据异常");
        }
        return false;
    }
}
