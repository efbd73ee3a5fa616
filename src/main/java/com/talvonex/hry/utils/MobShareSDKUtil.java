/*
 * Wraps ShareSDK's OnekeyShare to share to one named platform, and ShareSDK's Platform
 * authorization to log in. Each MobShare overload builds a fresh OnekeyShare, fills in whichever
 * of title, link, text and image it was given, attaches a listener that only logs the outcome, and
 * shows it. No share result reaches the caller. MobLogin instead forwards outcomes to a
 * LoginDataListener: a still-valid authorization is reported at once through alreadyLogged.
 * Otherwise authorize() starts, and the result arrives later through onComplete, onError or
 * onCancel.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class MobShareSDKUtil {

    /**
     * mob官方集成分享
     * 纯文本字符串
     * @platform 指定分享平台
     * **/
    public static void MobShare(Context context, String platform, String title, String url, String content, String imageUrl) {
        final OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        Logger.wtf("platform: " + platform);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(content)) {
            Logger.wtf("title: " + title);
            oks.setTitle(title);
            oks.setTitleUrl(url);
            oks.setUrl(url);
            oks.setText(content);
        }
        // With an imageUrl but a missing title or url, no text is ever set. For example, title "",
        // url "u", content "c", imageUrl "i" shares only the image.
        if (!TextUtils.isEmpty(imageUrl)) {
            Logger.wtf("imgUrl: " + imageUrl);
            oks.setImageUrl(imageUrl);
        } else {
            if (!TextUtils.isEmpty(content)) {
                Logger.wtf("content: " + content);
                oks.setText(content);
            }
        }

        // 分享回调监听
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Logger.wtf("platform: " + arg0 + "\n" +
                        "i：" + arg1 + "\n");
            }

            @Override
            public void onComplete(Platform arg0, int arg1,
                                   HashMap<String, Object> arg2) {
                Logger.wtf("platform: " + arg0 + "\n" +
                        "i：" + arg1 + "\n" +
                        "hashMap: " + arg2);
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Logger.wtf("platform: " + arg0 + "\n" +
                        "i：" + arg1 + "\n" +
                        "throwable: " + arg2);
            }
        });
        oks.show(context);
    }

    /**
     * mob官方集成分享
     * 非纯字符串
     * @platform 指定分享平台
     * **/
    public static void MobShare(Context context, String platform, String title, String url, String content, String imageUrl, Bitmap bitmap) {
        final OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(content)) {
            Logger.wtf("title: " + title);
            oks.setTitle(title);
            oks.setTitleUrl(url);
            oks.setUrl(url);
            oks.setText(content);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(imageUrl);
        }
        if (bitmap != null) {
            oks.setImageData(bitmap);
        }
        if (TextUtils.isEmpty(imageUrl) && bitmap == null) {
            if (!TextUtils.isEmpty(content)) {
                oks.setText(content);
            }
        }

        // 分享回调监听
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Logger.wtf("platform: " + arg0 + "\n" +
                        "i：" + arg1 + "\n");
            }

            @Override
            public void onComplete(Platform arg0, int arg1,
                                   HashMap<String, Object> arg2) {
                Logger.wtf("platform: " + arg0 + "\n" +
                        "i：" + arg1 + "\n" +
                        "hashMap: " + arg2);
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Logger.wtf("platform: " + arg0 + "\n" +
                        "i：" + arg1 + "\n" +
                        "throwable: " + arg2);
            }

        });
        oks.show(context);
    }

    /**
     * 图片分享
     * 指定分享平台直接分享
     * **/
    public static void MobShare(Context context, String platform, Bitmap bitmap) {
        final OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        if (bitmap != null) {
            Logger.wtf("有bit");
            oks.setImageData(bitmap);
        } else {
            Logger.wtf("没有bit");
        }

        // 分享回调监听
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Logger.wtf("platform: " + arg0 + "\n" +
                        "i：" + arg1 + "\n");
            }

            @Override
            public void onComplete(Platform arg0, int arg1,
                                   HashMap<String, Object> arg2) {
                Logger.wtf("platform: " + arg0 + "\n" +
                        "i：" + arg1 + "\n" +
                        "hashMap: " + arg2);
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Logger.wtf("platform: " + arg0 + "\n" +
                        "i：" + arg1 + "\n" +
                        "throwable: " + arg2);
            }

        });
        oks.show(context);
    }


    /**mob官方集成登录**/
    public static void MobLogin(Activity activity, String platform, LoginDataListener loginDataListener) {
        // isAuthValid picks the path: report the stored login at once, or start a fresh
        // authorization.
        Platform plf = ShareSDK.getPlatform(platform);
        if (plf.isAuthValid()) {
            // The listener is told first. The profile fields logged afterwards come from the
            // platform's locally stored data, not from a new request.
            loginDataListener.alreadyLogged(plf);
            Logger.wtf("getUserName: " + plf.getDb().getUserName() + "\n" +
                    "icon: " + plf.getDb().get("icon") + "\n" +
                    "userID: " + plf.getDb().get("userID") + "\n" +
                    "nickname: " + plf.getDb().get("nickname") + "\n" +
                    "gender: " + plf.getDb().get("gender") + "\n" +
                    "openid: " + plf.getDb().get("openid") + "\n" +
                    "unionid: " + plf.getDb().get("unionid"));
            return;
        } else {
            Logger.wtf(platform);
            // The activity and the listener are both set before authorize() is called, so a result
            // from the authorization has a receiver.
            ShareSDK.setActivity(activity);
            plf.setPlatformActionListener(new PlatformActionListener() {

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                    loginDataListener.onError(platform, i, throwable);
                }

                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    PlatformDb platDB = platform.getDb(); //获取平台数据DB
                    platDB.exportData();
                    loginDataListener.onComplete(platform, i, hashMap);
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    loginDataListener.onCancel(platform, i);
                }
            });
            // The call returns before any listener method runs; MobLogin itself returns nothing.
            plf.authorize(); //单独授权
        }
    }

    /**
     * alreadyLogged fires only on the cached path. The other three forward the platform listener's
     * arguments unchanged.
     */
    public interface LoginDataListener {
        void alreadyLogged(Platform platform);
        void onError(Platform platform, int i, Throwable throwable);
        void onComplete(Platform platform, int i, HashMap<String, Object> hashMap);
        void onCancel(Platform platform, int i);
    }
}
