/*
 * Reads type, keyword and cid from the starting intent, shows the keyword as the screen title and
 * passes all three to a SearchGoodsFragment placed in fl_container. The back button only finishes
 * this activity.
 */
package com.talvonex.hry.ui.search;

import android.os.Bundle;
import android.view.View;

import com.talvonex.hry.R;
import com.talvonex.hry.dao.BaseFramActivity;

/**
 * Hosts SearchGoodsFragment for one goods source ("type") and keyword.
 */
public class SearchGoodsActivity extends BaseFramActivity {
    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_goods);
    }

    @Override
    public void initView() {
        mQuery.id(R.id.back).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mQuery.id(R.id.tv_title).text(getIntent().getStringExtra("keyword"));
    }

    @Override
    public void initData() {
        Bundle bundle = new Bundle();
        // The extras are copied as they are, so a missing one reaches the fragment as null.
        bundle.putString("type", getIntent().getStringExtra("type"));
        bundle.putString("keyword", getIntent().getStringExtra("keyword"));
        bundle.putString("cid", getIntent().getStringExtra("cid"));
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        fragment.setArguments(bundle);
        // add places the fragment into fl_container and commit schedules the transaction, so it
        // runs shortly after this call.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }
}
