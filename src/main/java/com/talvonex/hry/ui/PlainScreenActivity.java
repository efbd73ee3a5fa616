/*
 * Subclasses supply only a title. This class sets the shared layout, writes the title in initView
 * and lists the intent extras in initData.
 */
package com.talvonex.hry.ui;

import android.os.Bundle;

import com.talvonex.hry.R;
import com.talvonex.hry.dao.BaseActivity;

/**
 * A screen whose own features are not rebuilt: it shows its title and the extras it was opened
 * with, one "key: value" line each.
 */
public abstract class PlainScreenActivity extends BaseActivity {
    protected abstract String screenTitle();

    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_plain);
    }

    @Override
    public void initView() {
        mQuery.id(R.id.tv_title).text(screenTitle());
    }

    @Override
    public void initData() {
        StringBuilder sb = new StringBuilder();
        // Null when the screen was opened without extras; the text view then gets an empty string.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                sb.append(key).append(": ").append(extras.get(key)).append("\n");
            }
        }
        // trim drops the final newline; for example, a single extra id=5 shows as "id: 5".
        mQuery.id(R.id.tv_extras).text(sb.toString().trim());
    }
}
