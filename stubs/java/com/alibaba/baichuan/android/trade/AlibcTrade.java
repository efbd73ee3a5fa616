// Stand-in for the Alibaba Baichuan trade SDK (not on Maven Central): opens a Taobao url with a view intent.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AlibcTrade {

    public static int openByUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return 0;
    }
}
