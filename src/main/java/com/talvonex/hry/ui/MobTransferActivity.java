/*
 * Pass-through screen for push taps: on creation and on each new intent it hands the intent's
 * extras to a PlayloadDelegate and then finishes itself.
 */
package com.talvonex.hry.ui;

import android.content.Intent;
import android.os.Bundle;

import com.talvonex.hry.R;
import com.talvonex.hry.dao.BaseActivity;
import com.talvonex.hry.utils.PlayloadDelegate;

public class MobTransferActivity extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wakeup);
        dealPushResponse(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so getIntent returns the new one here and later;
        // without it, the first intent's extras would be handled again.
        setIntent(intent);
        dealPushResponse(getIntent());
    }

    private void dealPushResponse(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            PlayloadDelegate playloadDelegate = new PlayloadDelegate();
            playloadDelegate.playload(this, bundle);
        }
        // finish runs even for a null intent, so the screen closes in every case.
        finish();
    }

    @Override
    public void initData() {

    }
}
