// Stand-in for ShareSDK (not on Maven Central): hands out one Platform per name and keeps the accounts
// that runs and tests set in place of a real sign-in.
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final Map<String, Map<String, String>> ACCOUNTS = new HashMap<>();

    public static Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (QZone.NAME.equals(name)) {
                platform = new QZone();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else {
                return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** Sign-in opens no screen here, so the activity is not needed. */
    public static void setActivity(Activity activity) {
    }

    /** Sets (or with null clears) the account the platform signs in with; the platform starts signed out. */
    public static void setAccount(String platformName, Map<String, String> account) {
        if (account == null) {
            ACCOUNTS.remove(platformName);
        } else {
            ACCOUNTS.put(platformName, new HashMap<>(account));
        }
        PLATFORMS.remove(platformName);
    }

    static Map<String, String> getAccount(String platformName) {
        return ACCOUNTS.get(platformName);
    }
}
