package com.talvonex.hry.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {
    public static boolean checkHasInstalledApp(Context context, String pkgName) {
        try {
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
