/*
 * shareMethod loads the url as a Bitmap through Glide, tied to the activity. Once the bitmap is
 * ready, it passes the bitmap and platform to MobShareSDKUtil.MobShare. A failed load shares
 * nothing, since no failure callback is handled here.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shares the picture at a url to one platform, once Glide has loaded it.
 */
public class ShareUtils {
    private final Activity activity;

    public ShareUtils(Activity activity) {
        this.activity = activity;
    }

    public void shareMethod(final String platform, String url) {
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                MobShareSDKUtil.MobShare(activity, platform, resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
