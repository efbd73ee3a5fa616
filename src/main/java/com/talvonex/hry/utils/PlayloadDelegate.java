/*
 * Turns a push-notification Bundle into in-app navigation. playload shows a loading dialog and
 * flattens the bundle into a key/value map. realPerform then reads the JSON held under schemeData
 * and passes its fields to JumpMethod.jump. Empty input, a map with no jump target, or any
 * exception opens MainActivity instead. The loading dialog is created once per instance and
 * dismissed on both the jump path and the MainActivity path.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talvonex.hry.MainActivity;
import com.talvonex.hry.R;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.tools.utils.Hashon;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Set;

public class PlayloadDelegate {

    /**
     * Key whose value is a Serializable notify message; its extras map becomes the payload.
     */
    private static final String MOB_PUSH_NORMAL_PLAYLOAD_KEY = "msg";
    /**
     * Key whose value is a JSON string, parsed with Hashon into the payload map.
     */
    private static final String MOB_PUSH_OPPO_EXTRA_DATA = "pluginExtra";

    /**
     * Created on first use by showLoadingDialog and reused afterwards.
     */
    private Dialog mProgressDialog;

    /**
     * 解析收到的透传数据并处理相关业务跳转信息
     *
     * @param context the context
     * @param bundle  profile或callback中解析出来的bunde数据
     */
    public void playload(Activity context, Bundle bundle) {
        // Shown before any parsing, so every exit below must dismiss it; jumpToMain and
        // realPerform both do.
        showLoadingDialog(context);
        Logger.wtf("playload(Context context");
        if (bundle == null) {
            jumpToMain(context);
            return;
        }
        Logger.wtf("playload(Context context2");
        try {
            Set<String> keys = bundle.keySet();
            if (keys == null || keys.isEmpty()) {
                jumpToMain(context);
                return;
            }

            HashMap<String, Object> payload = new HashMap<>();
            // Keys are handled in the bundle's iteration order. Either special key replaces the
            // whole map built so far, so plain keys seen earlier are lost. For example, keys a
            // then msg keep only msg's extras. If a special key yields null, a later plain key
            // makes put throw, and the catch opens MainActivity.
            for (String key : keys) {
                Logger.wtf("MobPush playload bundle------------->" + key);
                Logger.wtf("MobPush playload bundle------------->" + bundle.get(key));
                if (key.equals(MOB_PUSH_OPPO_EXTRA_DATA)) {
                    payload = parseOPPOPlayload(bundle);
                } else if (key.equals(MOB_PUSH_NORMAL_PLAYLOAD_KEY)) {
                    payload = parseNormalPlayload(bundle);
                } else {
                    Object object = bundle.get(key);
                    Logger.wtf(">>>>>>key: " + key + ", object: " + object);
                    // Values are stored as strings, so a null value becomes the text "null".
                    payload.put(key, String.valueOf(object));
                }
            }

            if (payload == null || payload.isEmpty()) {
                jumpToMain(context);
                return;
            }

            realPerform(context, payload);
        } catch (Exception e) {
            Logger.wtf(TryCatchExceptionString.getException(e));
            jumpToMain(context);
        }
    }

    private void realPerform(Activity context, HashMap<String, Object> playload) {
        if (playload == null) {
            jumpToMain(context);
            return;
        }

        String json = "";
        String schemeData = "";
        Set<String> keys = playload.keySet();
        for (String key : keys) {
            Logger.wtf(">>>>>>>>>>all key: " + key + ", value: " + playload.get(key));
        }

        // A map holding only profile or only workId has no jump target.
        if (keys != null && keys.size() == 1 && (keys.contains("profile") || keys.contains("workId"))) {
            // 不是跳转
            jumpToMain(context);
            return;
        }

        // Metadata keys are skipped. json is built only for logging; schemeData is the one value
        // used for navigation.
        for (String key : keys) {
            if ("profile".equals(key)) {
                continue;
            }
            if ("workId".equals(key)) {
                continue;
            }
            if ("collapse_key".equals(key)) {
                continue;
            }
            if (key.startsWith("google.")) {
                continue;
            }
            if ("from".equals(key)) {
                continue;
            }
            json = json + "key: " + key + ", value: " + playload.get(key) + "\n";
            if (key.equals("schemeData")) {
                schemeData = playload.get(key).toString();
            }
        }
        Logger.wtf("json: " + json);
        Logger.wtf("schemeData: " + schemeData);

        // Each field is read as a string and is null when absent; goods_type_list is always passed
        // as null. A parse failure here is caught in playload, which opens MainActivity.
        JSONObject obj = JSONObject.parseObject(schemeData);
        String viewType = obj.getString("viewType");
        String is_need_login = obj.getString("is_need_login");
        String skipUIIdentifier = obj.getString("skipUIIdentifier");
        String url = obj.getString("url");
        String name = obj.getString("name");
        String goodslist_img = obj.getString("goodslist_img");
        String goodslist_str = obj.getString("goodslist_str");
        String shop_type = obj.getString("shop_type");
        String fnuo_id = obj.getString("fnuo_id");

        String start_price = obj.getString("start_price");
        String end_price = obj.getString("end_price");
        String commission = obj.getString("commission");
        String goods_sales = obj.getString("goods_sales");
        String keyword = obj.getString("keyword");
        String goods_type_name = obj.getString("goods_type_name");
        String show_type_str = obj.getString("show_type_str");
        String goods_type_list = null;
        String jsonInfo = obj.getString("jsonInfo");


        JumpMethod.jump(context, viewType, is_need_login, skipUIIdentifier, url, name, goodslist_img, goodslist_str, shop_type, fnuo_id, start_price, end_price, commission, goods_sales, keyword, goods_type_name, show_type_str, goods_type_list, jsonInfo);
        // The dialog is dismissed only after jump returns normally.
        dismissLoadingDialog();
    }

    private HashMap<String, Object> parseOPPOPlayload(Bundle bundle) {
        String profile = String.valueOf(bundle.get(MOB_PUSH_OPPO_EXTRA_DATA));
        if (!TextUtils.isEmpty(profile)) {
            // Unchecked cast of Hashon's result. An empty value returns null, which playload
            // treats as nothing to navigate to.
            return (HashMap<String, Object>) new Hashon().fromJson(profile);
        }
        return null;
    }

    private HashMap<String, Object> parseNormalPlayload(Bundle bundle) {
        MobPushNotifyMessage msgResult = (MobPushNotifyMessage) bundle.getSerializable(MOB_PUSH_NORMAL_PLAYLOAD_KEY);
        if (msgResult != null) {
            // Passes through a raw HashMap to change the map's value type. A missing message
            // returns null.
            return (HashMap<String, Object>) (HashMap) msgResult.getExtrasMap();
        }
        return null;
    }

    private void jumpToMain(Activity context) {
        // Starts MainActivity without finishing the current activity.
        context.startActivity(new Intent(context, MainActivity.class));
        dismissLoadingDialog();
    }

    public void showLoadingDialog(Activity activity) {
        // Built once per instance, with the gif URL taken from the loading_gif preference. Later
        // calls reuse it even when given a different activity.
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(activity, R.style.LoadingProgressBar);
            View loading = LayoutInflater.from(activity).inflate(R.layout.loading, null);
            ImageView gifView = loading.findViewById(R.id.gif_view);
            Glide.with(activity).load(SPUtils.getPrefString(activity, "loading_gif", "")).into(gifView);
            mProgressDialog.setContentView(loading);
            // Cancelable, so the user can close it before navigation finishes.
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
