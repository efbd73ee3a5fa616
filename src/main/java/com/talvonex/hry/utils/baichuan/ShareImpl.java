/*
 * Turns URL navigation requests into a share sheet. openUrl stores the URL and context, then posts
 * a request for the available share options. When the "share" response arrives, onAccessComplete
 * parses its "data" array into items and shows a bottom popup listing them in a grid. Tapping an
 * item either shares the stored URL as plain text on a mapped platform or copies it to the
 * clipboard. The popup, adapter and click handlers all read the context and shareUrl fields, so
 * openUrl must have run before any of them.
 */
package com.talvonex.hry.utils.baichuan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonex.hry.R;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.network.Urls;
import com.talvonex.hry.ui.circle2.NewCircleBean;
import com.talvonex.hry.utils.CopyUtil;
import com.talvonex.hry.utils.ImageUtils;
import com.talvonex.hry.utils.MobShareSDKUtil;
import com.talvonex.hry.utils.TryCatchExceptionString;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate, NetAccess.NetAccessListener {

    private String shareUrl;
    private Context context;

    @Override
    public boolean openUrl(Context applicationContext, String url) {
        Logger.wtf("shareImpl: "+url);
        // Both fields are stored before the request goes out, because the network callback and the
        // later click handlers read them rather than taking parameters.
        this.context = applicationContext;
        this.shareUrl = url;
        this.getSharePic();
        return true;
    }

    /**
     * 分享内容获取
     */
    private void getSharePic(){
        HashMap<String,String> params = new HashMap<>();
        // The request sends an empty parameter map and shows a loading dialog. The "share" flag is
        // what lets onAccessComplete recognise this response.
        new NetAccess(context).setParams2(params).showDialog(true)
                .setFlag("share").byPost(Urls.NEW_CIRCLE_SHARE_ICON,this);
    }

    @Override
    public void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag) {
        try{
            // Responses with any other flag are ignored. A malformed body, or one without a "data"
            // array, throws into the catch block, so the error is only logged and no popup is
            // shown.
            if(flag.equals("share")){
                Logger.wtf(result);
                JSONObject data = JSON.parseObject(result);
                JSONArray dataArr = data.getJSONArray("data");
                // The raw array is serialised back to text so that fastjson can parse it into
                // typed beans for the adapter.
                List<NewCircleBean> list = JSON.parseArray(dataArr.toJSONString(),NewCircleBean.class);
                new XPopup.Builder(context).asCustom(new ShareSecondType(context,list)).show();
            }
        }catch (Exception e){
            Logger.wtf(TryCatchExceptionString.getException(e));
        }
    }

    //分享文本
    private void shareText(String platform){
        Logger.wtf("分享："+shareUrl);
        // A null or empty URL shares nothing. Otherwise only the URL is sent, and the other text
        // arguments are left empty.
        if(!TextUtils.isEmpty(shareUrl)){
            MobShareSDKUtil.MobShare(context,platform,"","","",shareUrl,null);
        }
    }

    private class ShareSecondType extends BottomPopupView {
        private List<NewCircleBean> shareList;
        public ShareSecondType(@NonNull Context context, List<NewCircleBean> list) {
            super(context);
            this.shareList = list;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_new_circle_share;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The popup layout's content text is hidden, so only the option grid and the cancel
            // button remain.
            findViewById(R.id.tv_content).setVisibility(View.GONE);
            RecyclerView rv_share_type = findViewById(R.id.rv_share_type);
            // Five options fit in each row, so a sixth item starts a second row.
            rv_share_type.setLayoutManager(new GridLayoutManager(context,5));
            rv_share_type.setAdapter(new ShareTypeAdapter(R.layout.item_new_share_type,shareList));
            findViewById(R.id.tv_cancle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    private class ShareTypeAdapter extends BaseQuickAdapter<NewCircleBean, BaseViewHolder> {
        public ShareTypeAdapter(int layoutResId, @Nullable List<NewCircleBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCircleBean item) {
            ImageUtils.setImage(context, item.getImg(), helper.getView(R.id.iv_share_icon));
            helper.setText(R.id.tv_share_title,item.getTitle());
            helper.getView(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the "share_url" and "copy_url" types do anything. A share_platform
                    // value other than the five listed falls through the switch with no effect.
                    if(item.getType().equals("share_url")){
                        switch (item.getShare_platform()){
                            case "wechat" ://微信
                                shareText(Wechat.NAME);
                                break;
                            case "wechat_circle" ://微信朋友圈
                                shareText(WechatMoments.NAME);
                                break;
                            case "qq" ://QQ
                                shareText(QQ.NAME);
                                break;
                            case "qq_qzone" ://QQ空间
                                shareText(QZone.NAME);
                                break;
                            case "sina" ://微博
                                shareText(SinaWeibo.NAME);
                                break;
                        }
                    }else if(item.getType().equals("copy_url")){
                        // Copies the same stored URL that shareText would send, with an empty
                        // label argument.
                        CopyUtil.CopyString(context,shareUrl,"");
                    }
                }
            });
        }
    }
}
