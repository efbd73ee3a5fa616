/*
 * Splash screen that shows an optional bottom logo and configures a skip button from stored
 * preferences. initData reads the button text, countdown value and button color inside a try
 * block. If any step fails, the countdown falls back to 5. The finally block then sets the jump
 * label and adds a skip listener that clears pending work on the jump handler.
 */
package com.talvonex.hry.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.talvonex.hry.R;
import com.talvonex.hry.dao.BaseActivity;
import com.talvonex.hry.utils.ColorUtils;
import com.talvonex.hry.utils.ImageUtils;
import com.talvonex.hry.utils.SPUtils;
import com.talvonex.hry.utils.StatusBarUtils;
import com.talvonex.hry.utils.TryCatchExceptionString;
import com.orhanobut.logger.Logger;

public class SplashAdvActivity extends BaseActivity{

    private ViewGroup container;
    private boolean loadAdOnly = true;
    /**
     * Countdown value, replaced by the stored "tencent_sec" number or by 5 when reading it fails.
     */
    private int max = 8;
    private SuperButton mSbBtn;
    private Handler mJumpHandler;
    private TextView mTvJump;
    /**
     * Default skip label, overwritten by the stored "tencent_str" even when that value is empty.
     */
    private String mBtnString = "点击跳过";
    private SpannableString mBtn;
    private boolean canJump = true;



    @Override
    public void initView() {

    }

    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sp_text);
    }

    @Override
    public void initData() {
        showLoadingDialog();
        StatusBarUtils.setStateBarTransparent(SplashAdvActivity.this);
        StatusBarUtils.setViewPaddingStateBarHeight(SplashAdvActivity.this, R.id.rl_top);

        // The logo row is shown only when a logo reference is stored; otherwise it is set to GONE
        // so it takes no space.
        if (!TextUtils.isEmpty(SPUtils.getPrefString(SplashAdvActivity.this, "start_adv_logo", ""))) {
            mQuery.id(R.id.rl_bottom_logo).visibility(View.VISIBLE);
            ImageUtils.setImage(SplashAdvActivity.this, SPUtils.getPrefString(SplashAdvActivity.this, "start_adv_logo", ""),
                    findViewById(R.id.rl_bottom_logo));
        } else {
            mQuery.id(R.id.rl_bottom_logo).visibility(View.GONE);
        }

        try {
            mBtnString = SPUtils.getPrefString(SplashAdvActivity.this, "tencent_str", "");
            // An empty or non-numeric value throws NumberFormatException and jumps to the catch,
            // leaving container and mSbBtn unset; a missing "tencent_sec" gives "" and max becomes
            // 5, while mBtnString keeps the value read just before.
            max = Integer.parseInt(SPUtils.getPrefString(SplashAdvActivity.this, "tencent_sec", ""));
            container = findViewById(R.id.splash_container);


            mSbBtn = findViewById(R.id.skip_view);
            // Any exception from the color lookup or conversion goes to the same fallback as a
            // parse failure.
            mSbBtn.setShapeSolidColor(ColorUtils.colorStr2Color(
                    SPUtils.getPrefString(
                            SplashAdvActivity.this,
                            "tencent_bjcolor", ""
                    ))

            ).setUseShape();

        } catch (Exception e) {
            Logger.wtf(TryCatchExceptionString.getException(e));
            max = 5;
        } finally {
            // finally runs whether or not parsing succeeded, so the label and skip listener are
            // set up on both paths.
            mJumpHandler = new Handler();
            mTvJump = findViewById(R.id.tv_jump);
            mTvJump.setText(mBtnString);
            // The skip button may not be bound yet when parsing the countdown failed
            if (mSbBtn == null) {
                mSbBtn = findViewById(R.id.skip_view);
            }
            mSbBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing null removes every pending callback and message on this handler,
                    // stopping anything it had scheduled.
                    mJumpHandler.removeCallbacksAndMessages(null);
                }
            });
        }
    }
}
