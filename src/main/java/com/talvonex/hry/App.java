/*
 * Runs the process-wide setup once per launch. It initializes two utility libraries and the
 * logger, settles a device id into DxConstant.DEVICE_VALUE, plugs a share handler into
 * AlibcNavigateCenter and an image handler into RVProxy, and registers itself on the default
 * EventBus. After that, each LoginEvent posted to the bus reaches onLogin.
 */
package com.talvonex.hry;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.triver.kit.api.proxy.IImageProxy;
import com.alibaba.triver.kit.api.proxy.RVProxy;
import com.talvonex.hry.enty.DxConstant;
import com.talvonex.hry.event.LoginEvent;
import com.talvonex.hry.ui.shop.Utils;
import com.talvonex.hry.utils.MobUtil;
import com.talvonex.hry.utils.SPUtils;
import com.talvonex.hry.utils.baichuan.ImageImpl;
import com.talvonex.hry.utils.baichuan.ShareImpl;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.UUID;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        com.blankj.utilcode.util.Utils.init(this);
        // Clearing first leaves exactly one Android log adapter, even if another was added
        // earlier.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        // The id falls back in order: ANDROID_ID, then the id saved under "device_value", then a
        // new random UUID. The UUID is saved so later launches reuse it.
        String device = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(device)) {
            device = SPUtils.getPrefString(this, "device_value", "");
            if (TextUtils.isEmpty(device)) {
                device = UUID.randomUUID().toString();
                SPUtils.setPrefString(this, "device_value", device);
            }
        }
        DxConstant.DEVICE_VALUE = device;
        AlibcNavigateCenter.registerNavigateUrl(new ShareImpl());
        RVProxy.set(IImageProxy.class, new ImageImpl());
        // Without this registration onLogin never receives LoginEvent, and the shown code never
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * A login gives a new token, which becomes the push alias.
     */
    @Subscribe
    public void onLogin(LoginEvent event) {
        MobUtil.setAlias();
    }
}
