/*
 * Lists its extras like any plain screen, then adds a WebView that fills the ll_plain container
 * and loads the "url" extra.
 */
package com.talvonex.hry.ui;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.talvonex.hry.R;

public class WebActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "网页";
    }

    @Override
    public void initData() {
        // The extras text is written first, before the WebView is added to the same container.
        super.initData();
        WebView webView = new WebView(this);
        ((ViewGroup) findViewById(R.id.ll_plain)).addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
