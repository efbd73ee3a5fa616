/*
 * Holds per-instance task settings (time, type, sign flag) and listener slots, and offers static
 * helpers that show and hide one shared centered popup built from the pop_adv_video layout.
 * openRewardVideoView shows that popup for the activity given to the constructor and logs a stored
 * preference. Within this class only dismissPop hides the popup. The date helpers convert between
 * "yyyy-MM-dd HH:mm:ss" text and epoch milliseconds in the device's default time zone. The
 * runnable, when run with taskSign set, posts the current type to the task-sign endpoint through
 * the MQuery built in the constructor.
 */
package com.talvonex.hry.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.talvonex.hry.R;
import com.talvonex.hry.network.MQuery;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.network.Urls;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AdvUtil {

    private Activity activity;
    /**
     * Built from the activity in the constructor; the runnable still checks it for null before
     * making a request.
     */
    private MQuery mQuery;
    private String taskTime;
    private String type;
    /**
     * Gates the request in the runnable; it is false by default, so running the runnable sends
     * nothing until setTaskSign(true) is called.
     */
    private boolean taskSign = false;
    private Handler mReadHandler;
    private String startRead;
    private onReadListener readListener;
    /**
     * Static, and made again when another activity shows it, so it always uses the Context of the
     * activity that shows it.
     */
    public static AdvPop advPop;

    public AdvUtil(Activity activity) {
        this.activity = activity;
        mQuery = new MQuery(activity);
    }

    public String getTaskTime() {
        return taskTime;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public String getType() {
        return type;
    }

    public onReadListener getReadListener() {
        return readListener;
    }

    public void setReadListener(onReadListener readListener) {
        this.readListener = readListener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isTaskSign() {
        return taskSign;
    }

    public void setTaskSign(boolean taskSign) {
        this.taskSign = taskSign;
    }

    /**激励视频相关**/
    public void openRewardVideoView() {
        showPop(activity);
        Logger.wtf("watch_movie_incentive_id： " + SPUtils.getPrefString(activity, "watch_movie_incentive_id", ""));
    }

    /**
     * When run with taskSign true, it posts the current type as the only parameter to
     * NEW_TASK_SIGN with a progress dialog and the "sign" flag. The raw result is only logged, and
     * nothing else reacts to success or failure.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Logger.wtf("456");
            if (mQuery != null) {
                if (taskSign) {
                    Logger.wtf("789");
                    Map<String, String> params = new HashMap<>();
                    // type is whatever setType last stored and goes into the map unchanged,
                    // including null if setType was never called.
                    params.put("type", type);
                    mQuery.request().setParams2(params).showDialog(true).setFlag("sign")
                            .byPost(Urls.NEW_TASK_SIGN, new NetAccess.NetAccessListener() {
                            @Override
                            public void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag) {
                                Logger.wtf(result);
                            }
                    });
                }
            }
        }
    };

    /**读相关**/
    public void openYmRead() {
        Logger.wtf("taskSign" + taskSign + "\n" +
                "type: " + type);
    }

    /**String转时间戳**/
    public String dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return String.valueOf(ts);
    }

    /**时间戳转String**/
    public String stampToDate(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * 展示加载界面
     * **/
    public static void showPop(Activity activity) {
        // Popup views must be created and shown on the UI thread, so the work is posted there and
        // callers may be on any thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The cached popup is reused only when it belongs to this same activity; otherwise
                // a new one is built so another activity's context is not reused.
                if (advPop == null || advPop.getContext() != activity) {
                    advPop = new AdvPop(activity);
                }
                // A new XPopup wrapper is built on each call, and outside touches are ignored, so
                // tapping away does not close it.
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(advPop)
                        .show();
            }
        });
    }

    /**
     * 关闭加载弹窗
     * **/
    public static void dismissPop(Activity activity) {
        // The activity is used only to reach the UI thread. Whatever popup is cached is dismissed,
        // whichever activity showed it. Nothing happens if no popup was created or it is already
        // hidden.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (advPop != null) {
                    if (advPop.isShow()) {
                        advPop.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Centered popup whose whole content is the pop_adv_video layout.
     */
    private static class AdvPop extends CenterPopupView {
        public AdvPop(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_adv_video;
        }
    }


    /**
     * Result callbacks for a rewarded video; stored and returned through setAdVideoListener and
     * getAdVideoListener.
     */
    public interface onAdVideoListener {
        void onAdVideoComplete();

        void onAdFailed();

        void onAdClose();
    }


    private onAdVideoListener adVideoListener;

    public onAdVideoListener getAdVideoListener() {
        return adVideoListener;
    }

    public void setAdVideoListener(onAdVideoListener adVideoListener) {
        this.adVideoListener = adVideoListener;
    }

    public interface onReadListener {
        void doTask();
        void onOpen();
        void onClose();
    }

    public void openDyAdApi(Activity activity, String code_id) {

    }
}
