/*
 * Receives WeChat's callback intent. onCreate builds an API object for the app ID saved under
 * WeChatAppID and has it dispatch the intent to onReq or onResp. A pay response is posted on the
 * default EventBus as a WXPayEvent that carries its error code.
 */
package com.talvonex.hry.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.talvonex.hry.event.WXPayEvent;
import com.talvonex.hry.utils.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's pay callback: the pay response is posted as a WXPayEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, SPUtils.getPrefString(this, "WeChatAppID", "")).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WXPayEvent(resp.errCode));
        }
        // Runs for every response type, not only pay responses, so the screen closes once WeChat's
        // answer has been handled.
        finish();
    }
}
