/*
 * The start screen sets its layout, then hands itself to MainActivityInitSdkUtil.initSdk from
 * initData, which runs after the content is set.
 */
package com.talvonex.hry;

import android.os.Bundle;

import com.talvonex.hry.dao.BaseActivity;

public class MainActivity extends BaseActivity {
    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        MainActivityInitSdkUtil.initSdk(this);
    }
}
