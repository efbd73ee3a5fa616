/*
 * The token is read through SPUtils, with an empty string when none is stored. isLogin counts any
 * non-empty token as logged in, and it reads through the application kept in Utils, so Utils.init
 * must have run first.
 */
package com.talvonex.hry.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talvonex.hry.ui.shop.Utils;

/**
 * The login token, stored under "token" once a login succeeds.
 */
public class Token {
    public static String getToken(Context context) {
        return SPUtils.getPrefString(context, "token", "");
    }

    public static String getNewToken() {
        return getToken(Utils.getApp());
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getNewToken());
    }
}
