/*
 * Fixes the order in which every screen is set up, and gives each screen a view helper and its own
 * loading dialog.
 */
package com.talvonex.hry.dao;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvonex.hry.network.MQuery;
import com.talvonex.hry.utils.PlayloadDelegate;

/**
 * A screen: createActivity sets the content, then initView and initData set it up.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected MQuery mQuery;
    private final PlayloadDelegate mLoading = new PlayloadDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is created before the content exists, which works because MQuery looks views up
        // only when id is called.
        mQuery = new MQuery(this);
        createActivity(savedInstanceState);
        // initView runs after createActivity, so subclasses must set their layout there or the
        // lookups in initView will not find views.
        initView();
        initData();
    }

    public void showLoadingDialog() {
        mLoading.showLoadingDialog(this);
    }

    public void dismissLoadingDialog() {
        mLoading.dismissLoadingDialog();
    }

    public abstract void createActivity(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData();
}
