/*
 * Keeps an activity and a url from construction and opens that url with AlibcTrade each time
 * openByUrl is called.
 */
package com.talvonex.hry.utils.baichuan;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.AlibcTrade;

/**
 * Opens a Taobao url through Baichuan.
 */
public class AliOpenTaobaoMethodUtil {
    private final Activity activity;
    private final String url;

    public AliOpenTaobaoMethodUtil(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void openByUrl() {
        AlibcTrade.openByUrl(activity, url);
    }
}
