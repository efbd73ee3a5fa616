/*
 * Shows search results for a keyword and type taken from the fragment arguments, as a product list
 * with a banner header, a sort bar, a filter popup and a back-to-top button. initData reads the
 * arguments, sets up the list and listeners, then sends three independent requests for sort
 * labels, the first results page and banners. Every response arrives in onAccessComplete and is
 * routed by its flag: "get", "add", "sort" or "banner". Shared fields (page, mSort, yhq, price
 * bounds and the two shop flags) are read by getHighReturn on every request. Each filter or sort
 * change sets page back to 1 and replaces the list.
 */
package com.talvonex.hry.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvonex.hry.R;
import com.talvonex.hry.adapter.ShopTypeGoodsAdapter;
import com.talvonex.hry.dao.BaseFragment;
import com.talvonex.hry.enty.DxConstant;
import com.talvonex.hry.enty.HomeData;
import com.talvonex.hry.enty.MyGrid;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.network.NetResult;
import com.talvonex.hry.network.Urls;
import com.talvonex.hry.utils.ColorUtils;
import com.talvonex.hry.utils.DensityUtil;
import com.talvonex.hry.utils.GlideImageLoader;
import com.talvonex.hry.utils.JumpMethod;
import com.talvonex.hry.utils.SPUtils;
import com.talvonex.hry.utils.ScreenUtil;
import com.talvonex.hry.utils.SortLayoutManager;
import com.talvonex.hry.utils.T;
import com.talvonex.hry.utils.TryCatchExceptionString;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGoodsFragment extends BaseFragment implements NetAccess.NetAccessListener, View.OnClickListener {

    /**
     * Added to the adapter as a header, so it sits at adapter position 0 and products start at
     * position 1.
     */
    private View mHeadView;
    private Banner mBanner;
    /**
     * Sent as is_tm; holds "1" or "0".
     */
    private String isJustTmall = "0";
    /**
     * Sent as isJdSale; holds "1" or "0".
     */
    private String justJDSelf = "0";
    private CheckBox only_tmall;
    /**
     * An empty bound is left out of the request, so it places no limit.
     */
    private String lowestPrice = "";
    private String highestPrice = "";
    private Button ok;
    private String onlyText = "仅看天猫";
    private View mView;
    private ImageView mIvBackTop;

    private String type;
    private SortLayoutManager sortLayoutManager;
    private RecyclerView recycler;
    private String mSearchKeyword;
    private GridLayoutManager gridLayoutManager;
    private boolean showOneColumn;
    private ShopTypeGoodsAdapter mGoodsAdapter;
    /**
     * Number of the last page requested; load-more raises it before sending and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Replaced by the type of the tapped sortList entry.
     */
    private String mSort = "zonghe";//排序
    /**
     * Sent as yhq; "1" while the coupon checkbox is checked.
     */
    private String yhq = "0";//仅看有优惠券
    private List<HomeData> mGoodsList = new ArrayList<>();
    /**
     * Filled by the "sort" response, in the same order as the sort bar's labels.
     */
    private List<MyGrid> sortList = new ArrayList<>();
    private List<HomeData> mBannerList = new ArrayList<>();
    private List<String> mBannerImageList = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_search_show_goods, null);
        mHeadView = inflater.inflate(R.layout.head_banner, null);
        return mView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("type"))) {
            type = getArguments().getString("type");
        }
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("keyword"))) {
            mSearchKeyword = getArguments().getString("keyword");
        }
        // A stored "1" starts the coupon filter off, and any other value, including a missing one,
        // starts it on. The box is set before its listener is attached, so this initial state does
        // not trigger a request of its own.
        if (SPUtils.getPrefString(getActivity(), "dgapp_yhq_onoff", "").equals("1")) {
            yhq = "0";
            mQuery.id(R.id.search_cb_yhq).checked(false);
        } else {
            yhq = "1";
            mQuery.id(R.id.search_cb_yhq).checked(true);
        }
        ((CheckBox) mView.findViewById(R.id.search_cb_yhq)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Back to page 1 so the new results replace the list instead of extending it.
                page = 1;
                yhq = isChecked ? "1" : "0";
                getHighReturn(false);
            }
        });
        mIvBackTop = mView.findViewById(R.id.iv_back_top);
        mIvBackTop.setOnClickListener(this);
        // A stored "0" selects the one-column item layout; anything else gives two columns.
        showOneColumn = (SPUtils.getPrefString(getActivity(), "search_column", "").equals("0"));
        //商品列表
        recycler = mView.findViewById(R.id.recycler);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recycler.setLayoutManager(gridLayoutManager);
        mGoodsAdapter = new ShopTypeGoodsAdapter(getActivity(), mGoodsList);
        mGoodsAdapter.setShowOneColumn(showOneColumn);
        // The header is added before the load-more listener, so the banner stays above every
        // product row.
        mGoodsAdapter.addHeaderView(mHeadView);
        mGoodsAdapter.setOnLoadMoreListener(requestLoadMoreListener,recycler);
        recycler.setAdapter(mGoodsAdapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // True for any vertical movement at all, however small.
                boolean isSignificantDelta = Math.abs(dy) > 0;
                // True once the header at position 0 has scrolled out of view. For example,
                // scrolling up while position 5 is the first visible item shows the button, and
                // scrolling down hides it again. Back at the top it is always hidden.
                boolean isScrollNotReach = gridLayoutManager.findFirstVisibleItemPosition() > 0;
                if (isScrollNotReach) {
                    if (isSignificantDelta) {
                        if (dy > 0) {
                            mIvBackTop.setVisibility(View.GONE);
                        } else {
                            mIvBackTop.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }
            }
        });

        //排序布局
        linearLayout = mView.findViewById(R.id.ll_sort);
        // The sort bar's text color is parsed from "ff000000", opaque black.
        sortLayoutManager = new SortLayoutManager(linearLayout, ColorUtils.colorStr2Color("ff000000"));
        sortLayoutManager.setSortCheckListener(onSortCheckListener);

        mBanner = mHeadView.findViewById(R.id.banner);
        mBanner.setImageLoader(new GlideImageLoader());
        // The banner advances every 4000 ms.
        mBanner.setDelayTime(4000);
        // The three requests do not depend on each other, and their responses may arrive in any
        // order.
        getSortText();      //获取排序字段内容
        getHighReturn(false);
        getBannerList();
    }

    private BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Posting runs the request on a later pass of the message loop rather than inside the
            // adapter's load-more callback.
            recycler.post(new Runnable() {
                @Override
                public void run() {
                    getHighReturn(true);
                }
            });
        }
    };
    //查询高返
    private void getHighReturn(boolean isLoadMore) {
        // Load-more moves to the next page, for example 2 to 3. A refresh reuses the current
        // value, which callers have already set to 1.
        page = isLoadMore ? page + 1 : page;
        Map<String, String> param = new HashMap<>();
        param.put("sort", mSort);
        param.put("is_index", "0");
        param.put("p", page + "");
        // Ten items per page; a "get" response with fewer than 10 items ends paging.
        param.put("num", "10");
        if (!TextUtils.isEmpty(lowestPrice)) {
            param.put("start_price", lowestPrice);
        }
        if (!TextUtils.isEmpty(highestPrice)) {
            param.put("end_price", highestPrice);
        }
        param.put("is_tm", isJustTmall);
        param.put("isJdSale", justJDSelf);
        param.put("keyword", mSearchKeyword);
        param.put("SkipUIIdentifier", type);
        param.put("device_type", "UTDID");
        param.put("device_value", DxConstant.DEVICE_VALUE);
        param.put("yhq", yhq);
        // The "add" flag makes the response append to the list, while "get" replaces it; load-more
        // shows no dialog.
        if(isLoadMore){
            mQuery.request().setParams2(param).setFlag("add").byPost(Urls.NEWGOODS, this);
        }else{
            // For one specific package name the loading dialog is always shown. Otherwise it is
            // shown only when the "position" argument is empty or "0".
            if (getActivity().getPackageName().equals("com.sqygy.www")) {
                mQuery.request().setParams2(param).setFlag("get").showDialog(true).byPost(Urls.NEWGOODS, this);
            } else {
                if (!TextUtils.isEmpty(getArguments().getString("position")) && !getArguments().getString("position").equals("0")) {
                    mQuery.request().setParams2(param).setFlag("get").byPost(Urls.NEWGOODS, this);
                } else {
                    mQuery.request().setParams2(param).setFlag("get").showDialog(true).byPost(Urls.NEWGOODS, this);
                }
            }

        }
    }

    private SortLayoutManager.OnSortCheckListener onSortCheckListener = new SortLayoutManager.OnSortCheckListener() {
        @Override
        public void check(int position, int state) {
            // Position 3 opens the filter popup, 4 switches the column layout, and every other
            // position is a sort option. While the popup is showing, a second tap on position 3
            // closes it.
            if (position == 3) {
                if (type.equals("buy_pinduoduo")) {
                    T.showMessage(getActivity(), "拼多多商品暂不支持筛选");
                } else {
                    if (popWindow == null) {
                        showPopScreen();
                    } else {
                        if (popWindow.isShowing()) {
                            popWindow.dismiss();
                        } else {
                            showPopScreen();
                        }
                    }
                }
            } else if (position == 4) {
                // Item type 10 is the one-column row and 13 the two-column cell; every loaded item
                // is switched in place, with no new request.
                showOneColumn = !showOneColumn;
                mGoodsAdapter.setShowOneColumn(showOneColumn);
                for (int i = 0; i < mGoodsList.size(); i++) {
                    if (showOneColumn) {
                        mGoodsList.get(i).setItemType(10);
                    } else {
                        mGoodsList.get(i).setItemType(13);
                    }
                }
                // The range starts at 1 because position 0 holds the banner header.
                mGoodsAdapter.notifyItemRangeChanged(1, mGoodsList.size());
            } else {
                // Tapping position 1 sets mSort to sortList.get(1).getType(). If the labels have
                // not loaded yet, mSort keeps its old value but the list is still reloaded.
                if (sortList.size() > 0) {
                    mSort = sortList.get(position).getType();
                }
                page = 1;
                getHighReturn(false);
            }
        }
    };


    private void getSortText() {
        Map<String, String> param = new HashMap<>();
        param.put("SkipUIIdentifier", type);
        // Answered in onAccessComplete under the "sort" flag, where the labels are handed to the
        // sort bar.
        mQuery.request().setFlag("sort").setParams2(param).byPost(Urls.SEARCHTEXT, this);
    }

    /**
     * 获取广告图，有分类 cid 时按分类请求
     */
    private void getBannerList() {
        Map<String, String> param = new HashMap<>();
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("cid")))
            param.put("cid", getArguments().getString("cid"));
        mQuery.request().setFlag("banner").setParams2(param).byPost(Urls.SEARCH_FRAGMENT_GOODS_BANNER, this);
    }

    /**
     * Built on the first showPopScreen and kept afterwards, so its views, listeners and checkbox
     * state carry over to later openings.
     */
    private PopupWindow popWindow;
    private View pop_view;
    private LinearLayout linearLayout;

    //弹出筛选框
    private void showPopScreen() {
        if (popWindow == null) {
            pop_view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_search, null);
            // Height is the screen height minus the sort bar's bottom edge and the pixel value
            // DensityUtil returns for 66. For example, 2000 - (300 + 198) gives 1502 pixels.
            popWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getActivity()) - (linearLayout.getBottom() + DensityUtil.dip2px(getActivity(), 66)), true);
            ok = pop_view.findViewById(R.id.btn_commit);
            final EditText price1 = pop_view.findViewById(R.id.price1);
            final EditText price2 = pop_view.findViewById(R.id.price2);
            only_tmall = pop_view.findViewById(R.id.only_tmall);
            // For buy_taobao this sets isJustTmall; for any other type it sets justJDSelf. Either
            // one is sent only with the next request.
            only_tmall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (type.equals("buy_taobao")) {
                        isJustTmall = isChecked ? "1" : "0";
                    } else {
                        justJDSelf = isChecked ? "1" : "0";
                    }
                }
            });
            // Tapping this area closes the popup without applying the entered prices.
            pop_view.findViewById(R.id.ll).

                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popWindow.dismiss();
                        }
                    });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The raw text is stored as entered. An empty field removes that bound from
                    // the next request.
                    lowestPrice = price1.getText().toString();
                    highestPrice = price2.getText().toString();
                    // Dismissing first fires onDismiss, which resets the filter arrow before the
                    // reload starts.
                    popWindow.dismiss();
                    page = 1;
                    getHighReturn(false);
                }
            });
            popWindow.setFocusable(true);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Runs however the popup closes, so the arrow at sort position 3 always
                    // returns to the down icon.
                    sortLayoutManager.changeState(3, R.drawable.list_down);
                }
            });
        }

        if (type.equals("buy_taobao")) {
            // The checkbox label depends on type: one wording for buy_taobao and another for every
            // other type.
            onlyText = "只看天猫";
        } else {
            onlyText = "只看自营";
        }
        only_tmall.setText(onlyText);

        // Restores the box from the stored flag; the change listener this may fire only writes
        // back the same value.
        only_tmall.setChecked((type.equals("buy_taobao") ? isJustTmall : justJDSelf).equals("1"));

        // These two types have no shop-type row in the popup.
        if (type.equals("buy_pinduoduo") || type.equals("pub_wph_goods")) {
            pop_view.findViewById(R.id.ll_shop_type).setVisibility(View.GONE);
        } else {
            pop_view.findViewById(R.id.ll_shop_type).setVisibility(View.VISIBLE);
        }

        // Shown as a drop-down anchored directly below the sort bar.
        popWindow.showAsDropDown(mView.findViewById(R.id.ll_sort));
    }


    @Override
    public void onAccessComplete(boolean isSuccess, String result, VolleyError error, String flag) {
        try {
            // Any parse failure is only logged, and the list keeps what it showed before. A failed
            // load-more steps page back and marks the load failed, so the same page is asked again.
            if (NetResult.isSuccess(getActivity(), isSuccess, result, error)) {
                // A full page replaces the list. If 7 items come back, which is fewer than the 10
                // requested, loadMoreEnd stops further paging.
                if (flag.equals("get")) {
                    JSONArray data = JSON.parseObject(result).getJSONArray("data");
                    mGoodsList = JSONArray.parseArray(data.toJSONString(), HomeData.class);
                    for (int i = 0; i < mGoodsList.size(); i++) {
                        if (showOneColumn) {
                            mGoodsList.get(i).setItemType(10);
                        } else {
                            mGoodsList.get(i).setItemType(13);
                        }
                    }
                    mGoodsAdapter.setNewData(mGoodsList);
                    if(data.size() < 10){
                        mGoodsAdapter.loadMoreEnd();
                    }
                }
                if (flag.equals("add")) {
                    // New items get the same item type as the current column mode before they are
                    // appended.
                    List<HomeData> newDataList = JSONArray.parseArray(JSON.parseObject(result).getJSONArray("data").toJSONString(), HomeData.class);
                    for (int i = 0; i < newDataList.size(); i++) {
                        if (showOneColumn) {
                            newDataList.get(i).setItemType(10);
                        } else {
                            newDataList.get(i).setItemType(13);
                        }
                    }
                    // An empty page means the end of the results, so no further load-more is
                    // requested.
                    if(newDataList.size() > 0){
                        mGoodsAdapter.addData(newDataList);
                        mGoodsAdapter.loadMoreComplete();
                    }else{
                        mGoodsAdapter.loadMoreEnd();
                    }
                }
                if (flag.equals("sort")) {
                    Logger.wtf(result);
                    // The label order here matches the positions that onSortCheckListener passes
                    // to sortList.get.
                    sortList = JSON.parseArray(JSON.parseObject(result).getJSONArray("data").toJSONString(), MyGrid.class);
                    List<String> stringList = new ArrayList<>();
                    for (MyGrid mMyGrid : sortList) {
                        stringList.add(mMyGrid.getName());
                    }
                    sortLayoutManager.setSortTextList(stringList);
                }
                if (flag.equals("banner")) {
                    Logger.wtf(result);
                    mBannerList = JSONObject.parseArray(JSON.parseObject(result).getString("data"), HomeData.class);
                    // With no banners the banner view is hidden, but the header itself stays at
                    // position 0.
                    if (mBannerList.size() > 0) {
                        mBanner.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mBannerList.size(); i++) {
                            mBannerImageList.add(mBannerList.get(i).getImg());
                        }
                        mBanner.setImages(mBannerImageList);
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The click position indexes mBannerList, which runs parallel to
                                // the image list passed to setImages.
                                jump(mBannerList.get(position));
                            }
                        });
                        mBanner.start();//banner设置方法全部调用完毕时最后调用
                    } else {
                        mBanner.setVisibility(View.GONE);
                    }
                }
            } else if (flag.equals("add")) {
                page--;
                mGoodsAdapter.loadMoreFail();
            }
        } catch (Exception e) {
            Logger.wtf(TryCatchExceptionString.getException(e));
            if (flag.equals("add")) {
                page--;
                mGoodsAdapter.loadMoreFail();
            }
        }
    }

    /**
     * Passes the banner entry's fields, along with the entry itself, to JumpMethod.jump, which
     * decides where the tap leads.
     */
    private void jump(HomeData mBannerInfo) {
        JumpMethod.jump(getActivity(),
                mBannerInfo.getView_type(),
                mBannerInfo.getIs_need_login(),
                mBannerInfo.getSkipUIIdentifier(),
                mBannerInfo.getUrl(),
                mBannerInfo.getName(),
                mBannerInfo.getGoodslist_img(),
                mBannerInfo.getGoodslist_str(),
                mBannerInfo.getShop_type(),
                mBannerInfo.getFnuo_id(),
                mBannerInfo.getStart_price(),
                mBannerInfo.getEnd_price(),
                mBannerInfo.getCommission(),
                mBannerInfo.getGoods_sales(),
                mBannerInfo.getKeyword(),
                mBannerInfo.getGoods_type_name(),
                mBannerInfo.getShow_type_str(),
                mBannerInfo,
                mBannerInfo.getJsonInfo());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_top:
                try {
                    // Does nothing until products are loaded. With banners it scrolls to the
                    // header at 0; without them it scrolls to the first product at 1.
                    if (mGoodsList != null && mGoodsList.size() > 0) {
                        if (mBannerList != null && mBannerList.size() > 0) {
                            recycler.scrollToPosition(0);
                        } else {
                            recycler.scrollToPosition(1);
                        }
                    }
                } catch (Exception e) {
                    Logger.wtf(TryCatchExceptionString.getException(e));
                }
                break;
        }
    }
}
