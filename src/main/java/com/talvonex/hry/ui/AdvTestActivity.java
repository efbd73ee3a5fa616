/*
 * Test screen whose four views each write a fixed marker string to the log when clicked. One
 * handler shows an error toast for messages whose what is 0. An inner adapter lays out full-width
 * text rows and logs a marker based on the clicked row's position. initData finds views by id and
 * calls methods on them, so the layout set in createActivity must already be in place.
 */
package com.talvonex.hry.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonex.hry.R;
import com.talvonex.hry.dao.BaseActivity;
import com.talvonex.hry.widget.OnMultiClickListener;
import com.orhanobut.logger.Logger;

import java.util.List;

public class AdvTestActivity extends BaseActivity {

    @Override
    public void initView() {

    }

    /**
     * A Handler built without a looper argument binds to the looper of the thread that constructs
     * it, which is the main thread while the activity is created; messages with any what other
     * than 0 are ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // msg.obj is concatenated into the text, so a null obj shows as "error null".
                Toast.makeText(AdvTestActivity.this, "error " + msg.obj, Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_adv_test);
    }

    @Override
    public void initData() {
        // Each listener only logs; the markers 123, 456 and 789 tell which view was tapped, and
        // tv_video2 reuses 456.
        findViewById(R.id.game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.wtf("123");
            }
        });
        findViewById(R.id.read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.wtf("456");
            }
        });
        findViewById(R.id.adv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.wtf("789");
            }
        });
        findViewById(R.id.tv_video2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.wtf("456");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Adapter for string rows; each bound row is stretched to the screen width and given 20 pixels
     * of top and bottom padding before its text is set.
     */
    private class ItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ItemAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvPermission = helper.getView(R.id.tv_permission);
            ViewGroup.LayoutParams layoutParams = tvPermission.getLayoutParams();
            // Width comes from the screen, not the parent, so every row spans the full screen even
            // inside a narrower list.
            layoutParams.width = ScreenUtils.getScreenWidth();
            tvPermission.setLayoutParams(layoutParams);
            tvPermission.setPadding(0, 20, 0, 20);
            helper.setText(R.id.tv_permission, item);
            tvPermission.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The position is read at click time instead of bind time, so a row that has
                    // moved logs for its current place; positions above 2 log nothing.
                    if (helper.getLayoutPosition() == 0) {
                        Logger.wtf("123");
                    } else if (helper.getLayoutPosition() == 1) {
                        Logger.wtf("456");
                    } else if (helper.getLayoutPosition() == 2) {
                        Logger.wtf("789");
                    }
                }
            });
        }
    }

}
