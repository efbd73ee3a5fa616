/*
 * Handles image load requests by saving the picture to storage rather than displaying it.
 * loadImage passes the URL to savePic, which builds a file helper and registers a callback that
 * shows a "saved" toast. It then saves the picture under the MD5 hash of the URL with a .jpg
 * suffix.
 */
package com.talvonex.hry.utils.baichuan;

import android.widget.ImageView;

import com.alibaba.triver.kit.api.proxy.IImageProxy;
import com.talvonex.hry.ui.shop.Utils;
import com.talvonex.hry.utils.Md5;
import com.talvonex.hry.utils.SDFileHelper;
import com.talvonex.hry.utils.T;
import com.orhanobut.logger.Logger;

public class ImageImpl implements IImageProxy {
    @Override
    public void setImageUrl(ImageView imageView, String url, ImageStrategy strategy) {
        Logger.wtf("ImageImpl.setImageUrl: "+url);
    }

    @Override
    public void loadImage(String url, ImageStrategy strategy, ImageListener listener) {
        Logger.wtf("ImageImpl.loadImage: "+url);
        savePic(url);
    }

    private SDFileHelper mSDFileHelper;
    private void savePic(String url){
        // A new helper is built on each call, so each download carries its own finish listener and
        // the field only holds the latest one.
        mSDFileHelper = new SDFileHelper(Utils.getApp());
        SDFileHelper.OnDownloadFinishListener mOnDownloadFinishListener = new SDFileHelper.OnDownloadFinishListener() {
            @Override
            public void onDownloadFinish(String filePath) {
                T.showMessage(Utils.getApp(), "图片已保存！");
            }
        };
        mSDFileHelper.setOnDownloadFinishListener(mOnDownloadFinishListener);
        // Hashing the URL gives every distinct URL a stable file name, so loading the same URL
        // twice targets the same file.
        mSDFileHelper.savePicture(Md5.MD5(url)+".jpg",url,true);
    }
}
