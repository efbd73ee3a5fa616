// Stand-in for Alibaba Triver (not on Maven Central): keeps the app's handler for urls to open or share.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {
    private static IUrlNavigate urlNavigate;

    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }

    public static void registerNavigateUrl(IUrlNavigate navigate) {
        urlNavigate = navigate;
    }

    public static IUrlNavigate getNavigateUrl() {
        return urlNavigate;
    }
}
