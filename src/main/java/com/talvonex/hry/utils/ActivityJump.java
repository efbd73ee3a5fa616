/*
 * Every public method names a target screen and a flat list of key/value strings and hands them to
 * start, which drops the null values and starts the screen. The goods detail requests differ only
 * in their source tag and in which extras they carry. HomeData travels as a Gson JSON string under
 * homeData. Login alone uses startActivityForResult, so the caller gets the outcome back.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.talvonex.hry.enty.HomeData;
import com.talvonex.hry.ui.GoodsDetailActivity;
import com.talvonex.hry.ui.LoginActivity;
import com.talvonex.hry.ui.WebActivity;
import com.talvonex.hry.ui.WithdrawActivity;

/**
 * Starts the goods detail, withdraw, web and login screens with their values as string extras.
 */
public class ActivityJump {

    /**
     * Sends the taobao source without homeData; a null argument leaves out its extra.
     */
    public static void toGoodsDetail(Activity activity, String fnuoId, String getGoodsType, String isTlj) {
        start(activity, GoodsDetailActivity.class, "source", "taobao", "fnuo_id", fnuoId, "getGoodsType", getGoodsType, "is_tlj", isTlj);
    }

    public static void toGoodsDetail(Activity activity, String fnuoId, String getGoodsType, String isTlj, HomeData data) {
        start(activity, GoodsDetailActivity.class, "source", "taobao", "fnuo_id", fnuoId, "getGoodsType", getGoodsType, "is_tlj", isTlj, "homeData", json(data));
    }

    /**
     * This overload sends the jd source, even though it shares its name with the taobao ones, and
     * it adds type and yhq_url.
     */
    public static void toGoodsDetail(Activity activity, String fnuoId, String getGoodsType, String type, String yhqUrl, String isTlj, HomeData data) {
        start(activity, GoodsDetailActivity.class, "source", "jd", "fnuo_id", fnuoId, "getGoodsType", getGoodsType, "type", type, "yhq_url", yhqUrl, "is_tlj", isTlj, "homeData", json(data));
    }

    /**
     * isSn picks sn over taobao as the source tag; no homeData is sent.
     */
    public static void toGoodsDetail(Activity activity, String fnuoId, String getGoodsType, String isTlj, String showTypeStr, boolean isSn) {
        start(activity, GoodsDetailActivity.class, "source", isSn ? "sn" : "taobao", "fnuo_id", fnuoId, "getGoodsType", getGoodsType, "is_tlj", isTlj, "show_type_str", showTypeStr);
    }

    public static void toPinDuoDuoGoodsDetail(Activity activity, String fnuoId, HomeData data) {
        start(activity, GoodsDetailActivity.class, "source", "pdd", "fnuo_id", fnuoId, "homeData", json(data));
    }

    public static void toPinDuoDuoGoodsDetail(Activity activity, String fnuoId, String getGoodsType, HomeData data) {
        start(activity, GoodsDetailActivity.class, "source", "pdd", "fnuo_id", fnuoId, "getGoodsType", getGoodsType, "homeData", json(data));
    }

    public static void toJingDongGoodsDetail(Activity activity, String fnuoId, String getGoodsType, HomeData data) {
        start(activity, GoodsDetailActivity.class, "source", "jd", "fnuo_id", fnuoId, "getGoodsType", getGoodsType, "homeData", json(data));
    }

    public static void toWeiPinHuiGoodsDetail(Activity activity, String fnuoId, HomeData data) {
        start(activity, GoodsDetailActivity.class, "source", "wph", "fnuo_id", fnuoId, "homeData", json(data));
    }

    public static void toIntegralGoodsDetail(Activity activity, String fnuoId) {
        start(activity, GoodsDetailActivity.class, "source", "integral", "fnuo_id", fnuoId);
    }

    public static void toUpgradeMemberGoodsDetail(Activity activity, String id) {
        start(activity, GoodsDetailActivity.class, "source", "upgrade", "id", id);
    }

    public static void toWithDraw(Activity activity) {
        start(activity, WithdrawActivity.class);
    }

    public static void toWebActivity(Activity activity, String url) {
        start(activity, WebActivity.class, "url", url);
    }

    /**
     * The result comes back to the calling activity's onActivityResult under requestCode.
     */
    public static void toLogin(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
    }

    /**
     * Puts the key/value pairs that have a value as string extras and starts the screen.
     */
    private static void start(Activity activity, Class<?> cls, String... pairs) {
        Intent intent = new Intent(activity, cls);
        // Keys sit at even indexes with their values right after. The i + 1 bound skips a trailing
        // key that has no value, so three strings give one extra.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            // Skipping nulls means the receiver finds no such extra, rather than one that holds
            // null.
            if (pairs[i + 1] != null) {
                intent.putExtra(pairs[i], pairs[i + 1]);
            }
        }
        activity.startActivity(intent);
    }

    /**
     * A null HomeData gives null, which start then leaves out.
     */
    private static String json(HomeData data) {
        return data == null ? null : new Gson().toJson(data);
    }
}
