/*
 * jump tries its routes in a fixed order and takes the first that fits. First comes login, when
 * isNeedLogin is "1" and no token is stored. Then the search list for the four SEARCH_TYPES
 * identifiers, then a Flutter page, then a web page when the url is not empty. Otherwise it only
 * writes a log line. The first overload just forwards to the second with a null HomeData.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talvonex.hry.enty.HomeData;
import com.talvonex.hry.flutter.PageRouter;
import com.talvonex.hry.ui.LoginActivity;
import com.talvonex.hry.ui.search.SearchGoodsActivity;
import com.orhanobut.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens the page a server entry points to: login first when it needs one, a goods source's
 * search list, a Flutter page, or a web page.
 */
public class JumpMethod {
    /**
     * Identifiers in this list open SearchGoodsActivity, with the identifier as its type extra.
     */
    private static final List<String> SEARCH_TYPES = Arrays.asList("buy_taobao", "buy_pinduoduo", "buy_jingdong", "pub_wph_goods");

    public static void jump(Activity activity, String viewType, String isNeedLogin, String skipUIIdentifier, String url, String name, String goodslistImg, String goodslistStr, String shopType, String fnuoId, String startPrice, String endPrice, String commission, String goodsSales, String keyword, String goodsTypeName, String showTypeStr, String goodsTypeList, String jsonInfo) {
        // goodsTypeList is not passed on. The cast on null picks the HomeData overload, since a
        // bare null would fit both overloads.
        jump(activity, viewType, isNeedLogin, skipUIIdentifier, url, name, goodslistImg, goodslistStr, shopType, fnuoId, startPrice, endPrice, commission, goodsSales, keyword, goodsTypeName, showTypeStr, (HomeData) null, jsonInfo);
    }

    public static void jump(Activity activity, String viewType, String isNeedLogin, String skipUIIdentifier, String url, String name, String goodslistImg, String goodslistStr, String shopType, String fnuoId, String startPrice, String endPrice, String commission, String goodsSales, String keyword, String goodsTypeName, String showTypeStr, HomeData homeData, String jsonInfo) {
        // The login check comes first, so an entry that needs login opens only LoginActivity, even
        // when its target is a search or Flutter page.
        if ("1".equals(isNeedLogin) && !Token.isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else if (SEARCH_TYPES.contains(skipUIIdentifier)) {
            activity.startActivity(new Intent(activity, SearchGoodsActivity.class).putExtra("type", skipUIIdentifier).putExtra("keyword", keyword));
        } else if ("flutter".equals(viewType) || (skipUIIdentifier != null && skipUIIdentifier.startsWith("kuaikuaiflutter_"))) {
            // keys and values are parallel arrays: each value goes under the key at the same
            // index, so both arrays must change together.
            String[] keys = {"view_type", "is_need_login", "SkipUIIdentifier", "url", "name", "goodslist_img", "goodslist_str", "shop_type", "fnuo_id", "start_price", "end_price", "commission", "goods_sales", "keyword", "goods_type_name", "show_type_str", "homeData", "jsonInfo"};
            String[] values = {viewType, isNeedLogin, skipUIIdentifier, url, name, goodslistImg, goodslistStr, shopType, fnuoId, startPrice, endPrice, commission, goodsSales, keyword, goodsTypeName, showTypeStr, homeData == null ? null : new Gson().toJson(homeData), jsonInfo};
            Map<String, Object> params = new HashMap<>();
            for (int i = 0; i < keys.length; i++) {
                // Null and empty values are left out, so the Flutter page gets only the keys that
                // were set.
                if (!TextUtils.isEmpty(values[i])) {
                    params.put(keys[i], values[i]);
                }
            }
            // skipUIIdentifier also serves as the page url passed to PageRouter.
            PageRouter.openPageByUrl(activity, skipUIIdentifier, params);
        } else if (!TextUtils.isEmpty(url)) {
            ActivityJump.toWebActivity(activity, url);
        } else {
            Logger.wtf("no jump for " + skipUIIdentifier);
        }
    }
}
