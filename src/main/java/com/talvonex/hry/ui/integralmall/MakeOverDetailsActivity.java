/*
 * Shows transfer details for the "integral" or "quota" type named by the intent's "type" extra,
 * with one page per category the server returns. It posts that type to the details-class endpoint,
 * and the response's data object supplies the tab list and the tab colours. The same activity runs
 * in two modes chosen by the "search" extra. In normal mode the search bar opens a search-mode
 * copy for a result, and that copy forwards the typed word to the visible page. When the copy
 * returns mResultCode, the details are requested again.
 */
package com.talvonex.hry.ui.integralmall;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvonex.hry.R;
import com.talvonex.hry.dao.BaseFramActivity;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.network.NetResult;
import com.talvonex.hry.network.Urls;
import com.talvonex.hry.utils.ColorUtils;
import com.talvonex.hry.utils.TryCatchExceptionString;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeOverDetailsActivity extends BaseFramActivity implements NetAccess.NetAccessListener, View.OnClickListener {
    /**
     * Replaced wholesale by each load, so an adapter keeps the list that existed when it was
     * created.
     */
    private List<IntegralBean> mTabList = new ArrayList<>();
    /**
     * Must match both the request code and the result code in onActivityResult before a reload
     * happens.
     */
    public static final int mRequestCode = 1105;
    public static final int mResultCode = 925;
    /**
     * Index i holds the page for tab i. The same list object is handed to the adapter, then
     * cleared and refilled on each load.
     */
    private List<MakeOverDetailsFragment> fragmentList = new ArrayList<>();
    private ViewPager mVpDetails;
    private SlidingTabLayout mStlDetails;
    private EditText mEdSearch;
    /**
     * Non-empty only in search mode, where it holds "search".
     */
    private String mSearchType;
    /**
     * Raw JSON of the last load, passed to every page's arguments.
     */
    private String mResult;
    /**
     * True once a search is submitted, and cleared by any edit. Page changes only re-send the word
     * while it is true.
     */
    private boolean isSelect = false;

    @Override
    public void createActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_make_over_details);
    }

    @Override
    public void initData() {
        getViewMessage();
    }


    @Override
    public void initView() {
        mQuery.id(R.id.back).clicked(this);
        // Any other type value leaves the title unchanged.
        if (getIntent().getStringExtra("type").equals("integral")) {
            mQuery.id(R.id.tv_title).text("积分转让明细");
        } else if (getIntent().getStringExtra("type").equals("quota")) {
            mQuery.id(R.id.tv_title).text("优惠额度转让明细");
        }
        mVpDetails = findViewById(R.id.vp_make_over_details);
        mStlDetails = findViewById(R.id.stl_class);
        mEdSearch = findViewById(R.id.ed_search);
        if (getIntent().getStringExtra("search") != null && "search".equals(getIntent().getStringExtra("search"))) {
            mSearchType = getIntent().getStringExtra("search");
            mQuery.id(R.id.tv_search_btn).clicked(this);
            mQuery.id(R.id.tv_search).visibility(View.GONE);
            mEdSearch.setVisibility(View.VISIBLE);
            mEdSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Editing after a submit clears the flag, so swiping tabs does not push a word
                    // that was never submitted.
                    isSelect = false;
                }
            });
        } else {
            // In normal mode the search area is only a button that opens a search-mode copy.
            mQuery.id(R.id.rl_search).clicked(this);
            mEdSearch.setVisibility(View.GONE);
            mQuery.id(R.id.tv_search).visibility(View.VISIBLE);
        }
    }


    private void getViewMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("type", getIntent().getStringExtra("type"));
        // The "msg" flag is how onAccessComplete recognises this response.
        mQuery.request().setFlag("msg").setParams2(params)
                .showDialog(true)
                .byPost(Urls.MAKE_OVER_DETAILS_CLASS, this);
    }


    @Override
    public void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag) {
        // Only "msg" responses are handled. Parse failures are logged, not thrown.
        if (NetResult.isSuccess(this, isSuccess, result, error)) {
            try {
                if (flag.equals("msg")) {
                    Logger.wtf(result);
                    // Stored before setTabMessage, which copies mResult into every page's bundle.
                    mResult = result;
                    JSONObject jsonObject = JSON.parseObject(result);
                    setTabMessage(jsonObject.getJSONObject("data"));
                }
            } catch (Exception e) {
                Logger.wtf(TryCatchExceptionString.getException(e));
            }
        }
    }

    /**
     * 设置页面信息
     */
    private void setTabMessage(JSONObject jsonObject) {
        mTabList.clear();
        fragmentList.clear();
        // For example, an mx_switch array with three entries yields three pages and three tabs.
        mTabList = JSONObject.parseArray(jsonObject.getJSONArray("mx_switch").toJSONString(), IntegralBean.class);
        Logger.wtf("setTabMessage");
        for (int i = 0; i < mTabList.size(); i++) {
            MakeOverDetailsFragment fragment = new MakeOverDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", getIntent().getStringExtra("type"));
            bundle.putString("my_type", mTabList.get(i).getType());
            // search_type is set only in search mode.
            if (!TextUtils.isEmpty(mSearchType)) {
                bundle.putString("search_type", mSearchType);
            }
            bundle.putString("data", mResult);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        mVpDetails.setAdapter(new MakeOverPagerAdapter(getSupportFragmentManager(), mTabList, fragmentList));
        // The limit equals the tab count, so every page is kept rather than destroyed when far
        // from the current one.
        mVpDetails.setOffscreenPageLimit(mTabList.size());
        // Each load adds another listener. Each listener reads the current item rather than a
        // stored index.
        mVpDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, submit "abc" on tab 0, then swipe to tab 1, and tab 1 also receives
                // "abc". If the text was edited after the submit, nothing is sent.
                if (!TextUtils.isEmpty(mSearchType) && isSelect) {
                    fragmentList.get(mVpDetails.getCurrentItem()).setSearchWord(mEdSearch.getText().toString().trim());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mStlDetails.setViewPager(mVpDetails);
        // All three colours come from string fields of the data object, converted by ColorUtils.
        mStlDetails.setTextUnselectColor(ColorUtils.colorStr2Color(jsonObject.getString("mx_switch_title_nzcolor")));
        mStlDetails.setTextSelectColor(ColorUtils.colorStr2Color(jsonObject.getString("mx_switch_title_xzcolor")));
        mStlDetails.setIndicatorColor(ColorUtils.colorStr2Color(jsonObject.getString("mx_bar")));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_search:
                // Starts a second instance in search mode for the same type and waits for its
                // result.
                Intent intent = new Intent(this, MakeOverDetailsActivity.class);
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("search", "search");
                startActivityForResult(intent, mRequestCode);
                break;
            case R.id.tv_search_btn:
                // Marking the search as submitted lets later tab swipes repeat it.
                isSelect = true;
                // Before the tab data has loaded fragmentList is empty, and the press does nothing.
                if (!fragmentList.isEmpty()) {
                    fragmentList.get(mVpDetails.getCurrentItem()).setSearchWord(mEdSearch.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode && resultCode == mResultCode) {
            // Reloads the tabs with a fresh request, which rebuilds every page.
            getViewMessage();
        }
    }

    public void historySearch(String history) {
        // setText fires afterTextChanged, which clears isSelect. The flag is therefore set again
        // only after the text is in place.
        mEdSearch.setText(history);
        isSelect = true;
        fragmentList.get(mVpDetails.getCurrentItem()).setSearchWord(mEdSearch.getText().toString().trim());
    }

    /**
     * Serves pages from the prebuilt fragment list instead of creating them in getItem.
     */
    private class MakeOverPagerAdapter extends FragmentStatePagerAdapter {
        private List<IntegralBean> mList;
        private List<MakeOverDetailsFragment> fragments;

        public MakeOverPagerAdapter(@NonNull FragmentManager fm, List<IntegralBean> mList, List<MakeOverDetailsFragment> fragments) {
            super(fm);
            this.mList = mList;
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // The count comes from the tab list. setTabMessage builds one fragment per tab, so
            // both lists have the same size.
            return mList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels are the titles of the parsed tab entries.
            return mList.get(position).getTitle();
        }
    }
}
