/*
 * Shows a paged list of transfer records fetched from the server, with an optional search mode
 * that first shows saved search history and only loads once a keyword arrives through
 * setSearchWord. Page requests go out through getViewMessage, and their replies come back in
 * onAccessComplete, which the flag routes to replace the list, append to it, or handle a revoke.
 * IntegralSearchBean events on EventBus either rebuild the history buttons or reload page 1. Rows
 * that carry a revoke image open a bottom popup, styled from the nested "data" argument, where the
 * user enters a revoke amount capped at the row's maximum. A successful revoke posts a refresh
 * event and sets the activity result.
 */
package com.talvonex.hry.ui.integralmall;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonex.hry.R;
import com.talvonex.hry.dao.BaseFragment;
import com.talvonex.hry.event.IntegralSearchBean;
import com.talvonex.hry.network.MQuery;
import com.talvonex.hry.network.NetAccess;
import com.talvonex.hry.network.NetResult;
import com.talvonex.hry.network.Urls;
import com.talvonex.hry.utils.ColorUtils;
import com.talvonex.hry.utils.ImageUtils;
import com.talvonex.hry.utils.SPUtils;
import com.talvonex.hry.utils.T;
import com.talvonex.hry.utils.TryCatchExceptionString;
import com.talvonex.hry.widget.OnMultiClickListener;
import com.talvonex.hry.widget.WrapViewGroup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转让记录列表Fragment
 */

public class MakeOverDetailsFragment extends BaseFragment implements NetAccess.NetAccessListener,
        BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Root view from createView; initView finds every child through it, so createView must have
     * run first.
     */
    private View mView;

    private RecyclerView mRvDetails;
    private DetailsAdapter mDetailsAdapter;
    /**
     * Still null when the adapter is built, so the list starts with no rows; each first-page reply
     * replaces it.
     */
    private List<IntegralBean> mDetailsList;
    /**
     * One-based page sent to the server: reset to 1 on a fresh load, raised by one for load-more,
     * and lowered again if that load fails.
     */
    private int mPage=1;
    /**
     * Stays null until setSearchWord accepts a word, and is sent as "keyword" only when non-empty.
     */
    private String mKeyWord;
    private WrapViewGroup mWvgHistory;
    /**
     * The object under "data" inside the "data" argument's JSON; it supplies the revoke popup's
     * images, texts and colors.
     */
    private JSONObject mJsonObject;
    /**
     * Inflated once and handed to the adapter after the first successful page, so it is not shown
     * before data arrives.
     */
    private View mEmptyView;
    /**
     * Last copy read from the history pref; the clear button does nothing while this is empty.
     */
    private String mHistoryStr="";
    private List<String> historyList=new ArrayList<>();


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied against
        // the container.
        mView=inflater.inflate(R.layout.fragment_make_over,null);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts again, and EventBus rejects a second register
        // of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only in onDestroy, so events are still received while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(IntegralSearchBean searchBean){
        if (searchBean.getType().equals("history")){
            initSearchHistoryBtn();
        }else {
            getViewMessage(false);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mWvgHistory = mView.findViewById(R.id.wvg_search_history);

        // The arguments must carry a "data" JSON string whose "data" key holds an object.
        mJsonObject = JSON.parseObject(getArguments().getString("data")).getJSONObject("data");

        mEmptyView=getLayoutInflater().inflate(R.layout.item_integral_empty,null);
        TextView tv=mEmptyView.findViewById(R.id.tv_order);
        tv.setText("\u8fd8\u6ca1\u6709\u8be5\u7c7b\u578b\u7684\u8f6c\u8ba9\u8bb0\u5f55\u54e6~");

        mRvDetails = mView.findViewById(R.id.rv_details);
        mRvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter starts with mDetailsList, which is still null here, so no rows are shown
        // until the first reply.
        mDetailsAdapter=new DetailsAdapter(R.layout.item_make_over_details,mDetailsList);
        // Binding to the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mDetailsAdapter.setOnLoadMoreListener(this,mRvDetails);
        mRvDetails.setAdapter(mDetailsAdapter);

        // Search mode hides the list and sends no request until a keyword arrives; otherwise the
        // history panel is hidden and page 1 loads at once.
        if (getArguments().getString("search_type")!=null&&"search".equals(getArguments().getString("search_type"))){
            //需要搜索页面
            mQuery.id(R.id.search_iv_delete).clicked(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    //清空 历史
                    if (!TextUtils.isEmpty(mHistoryStr)){
                        // The pref is emptied first, so the "history" event that follows makes
                        // onRefresh rebuild the panel from an empty value and hide it. The event
                        // is posted only when the host is MakeOverDetailsActivity.
                        SPUtils.setPrefString(getActivity(),"integral_transfer_accounts_search_history","");
                        if (getActivity() instanceof MakeOverDetailsActivity){
                            IntegralSearchBean searchBean=new IntegralSearchBean();
                            searchBean.setType("history");
                            EventBus.getDefault().post(searchBean);
                        }
                    }

                }
            });
            mRvDetails.setVisibility(View.GONE);
            initSearchHistoryBtn();
        }else {
            mQuery.id(R.id.ll_search_second).visibility(View.GONE);
            mRvDetails.setVisibility(View.VISIBLE);
            getViewMessage(false);
        }


    }

    /**
     * The first branch handles the first search in search mode (no keyword yet, list still
     * hidden); the second handles a changed keyword. Repeating the same word does nothing. An
     * accepted word reloads page 1, is saved to history and hides the history panel.
     */
    public void setSearchWord(String searchWord){
        if (TextUtils.isEmpty(mKeyWord)&&View.GONE==mRvDetails.getVisibility()){
            mKeyWord=searchWord;
            mRvDetails.setVisibility(View.VISIBLE);
            getViewMessage(false);
            saveHistory();
            mQuery.id(R.id.ll_search_second).visibility(View.GONE);
        }else if (!mKeyWord.equals(searchWord)){
            mKeyWord=searchWord;
            mRvDetails.setVisibility(View.VISIBLE);
            getViewMessage(false);
            saveHistory();
            mQuery.id(R.id.ll_search_second).visibility(View.GONE);
        }

    }

    /**
     * Appends the keyword to the comma-joined history string in prefs, for example "a,b" plus "c"
     * gives "a,b,c". The stored history is read again first, so words saved since the buttons were
     * built, or a clear, count.
     */
    private void saveHistory(){ // 1,2,3
        // An empty keyword is never appended, so no blank entries come from here.
        if (TextUtils.isEmpty(mKeyWord)){
            return;
        }
        mHistoryStr =SPUtils.getPrefString(getActivity(),"integral_transfer_accounts_search_history","");
        historyList = new ArrayList<>(Arrays.asList(mHistoryStr.split(",")));

        // isHave stays true while no entry equals the keyword and turns false on the first exact,
        // case-sensitive match.
        boolean isHave=true;

        for (int i = 0; i < historyList.size(); i++) {
           if (mKeyWord.equals(historyList.get(i))){
               isHave=false; //有该历史了
               break;
           }
        }

        if (isHave){ //没有该历史 不重复保存历史
            String history;
            // With no stored history the keyword is stored alone, so the string never starts with
            // a comma; for example "" plus "c" gives "c".
            if (!TextUtils.isEmpty(mHistoryStr)){
                //新的历史 = 旧的历史 + 1
                history=mHistoryStr+","+mKeyWord;
            }else {
                history=mKeyWord;
            }

            Logger.wtf("\u4fdd\u5b58\uff1a"+history);
            // Nothing limits how many entries accumulate.
            SPUtils.setPrefString(getActivity(),"integral_transfer_accounts_search_history", history);
        }

    }


    /**
     * Reads the pref again on each call and builds one button per comma-separated entry, in saved
     * order.
     */
    public void initSearchHistoryBtn(){
        mHistoryStr =SPUtils.getPrefString(getActivity(),"integral_transfer_accounts_search_history","");
        Logger.wtf("\u5386\u53f2\uff1a"+ mHistoryStr);
        if (!TextUtils.isEmpty(mHistoryStr)){
            //判断此字段是否有值，如果有值显示view
            historyList = new ArrayList<>(Arrays.asList(mHistoryStr.split(",")));
            //第二个view显示
            mQuery.id(R.id.ll_search_second).visibility(View.VISIBLE);
            //避免重复加载
            mWvgHistory.removeAllViews();
            // removeAllViews just above keeps repeated calls from stacking duplicate buttons.
            for (int i = 0; i < historyList.size(); i++) {
                View view = getActivity().getLayoutInflater().inflate(R.layout.item_integral_search_his, null);
                //获取btn
                SuperButton tv = view.findViewById(R.id.sb_hot);
                // White fill with a corner radius of 12; setUseShape applies the shape settings
                // set before it.
                tv.setShapeCornersRadius(12).setShapeSolidColor(ColorUtils.colorStr2Color("ffffff")).setUseShape();
                tv.setText(historyList.get(i));
                // Each button is added before its visibility is set; entries that are empty, as
                // from two commas in a row, are still added but hidden.
                mWvgHistory.addView(view);
                //垃圾情况
                if (!TextUtils.isEmpty(historyList.get(i))){
                    view.setVisibility(View.VISIBLE);
                }else {
                    view.setVisibility(View.GONE);
                }

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SuperButton s = (SuperButton) view;
                        // Trimmed text is checked so a whitespace-only label does nothing; the
                        // trimmed word is handed to the activity's historySearch.
                        if (!TextUtils.isEmpty(s.getText().toString()) && !TextUtils.isEmpty(s.getText().toString().trim())){
                            if (getActivity() instanceof MakeOverDetailsActivity){
                                ((MakeOverDetailsActivity)getActivity()).historySearch(s.getText().toString().trim());
                            }
                            Logger.wtf("\u70b9\u51fb\u4e862");
                        }

                    }
                });
            }
        }else {
            //第二个view隐藏
            mQuery.id(R.id.ll_search_second).visibility(View.GONE);

        }
    }



    //拿数据
    private void getViewMessage(boolean more){
        // For example, after page 1 has loaded a load-more asks for page 2, while any fresh load
        // goes back to page 1.
        if (more){
            mPage++;
        }else {
            mPage=1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page",String.valueOf(mPage));
        // The type and my_type arguments are forwarded only when non-empty, with my_type sent
        // under the name "stype".
        if (getArguments().getString("type")!=null&&!TextUtils.isEmpty(getArguments().getString("type"))){
            params.put("type",getArguments().getString("type"));
        }

        if (getArguments().getString("my_type")!=null&&!TextUtils.isEmpty(getArguments().getString("my_type"))){
            params.put("stype",getArguments().getString("my_type"));
        }


        if (!TextUtils.isEmpty(mKeyWord)){
            params.put("keyword",mKeyWord);
        }

        // The flag picks the reply handling: "add" appends without a dialog, and "msg" replaces
        // the list behind a loading dialog.
        if (more){
            mQuery.request().setFlag("add").setParams2(params).byPost(Urls.MAKE_OVER_DETAILS, this);
        }else {
            mQuery.request().setFlag("msg").setParams2(params).showDialog(true).byPost(Urls.MAKE_OVER_DETAILS, this);
        }

    }



    //单独设置撤回额度的操作
    private void setReBack(String id,String num){
        // The amount is sent as the raw typed text under "account"; the reply comes back flagged
        // "back".
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        params.put("account",num);

        mQuery.request().setFlag("back").setParams2(params).showDialog(true).byPost(Urls.MAKE_OVER_DETAILS_RETURN, this);
    }

    @Override
    public void onAccessComplete(final boolean isSuccess, String result, VolleyError error, String flag) {
        // NetResult.isSuccess judges the reply; on failure only a load-more gets special handling.
        if (NetResult.isSuccess(getActivity(),isSuccess,result,error)){
            try {
                //解析


                if (flag.equals("msg")){
                    Logger.wtf(result);
                    // The reply's "data" array is parsed into IntegralBean rows, and setNewData
                    // replaces every row the adapter held.
                    mDetailsList = JSONArray.parseArray(JSON.parseObject(result).getJSONArray("data").toJSONString(), IntegralBean.class);
                    mDetailsAdapter.setNewData(mDetailsList);
                    // The empty view is attached only once, after the first successful page.
                    if (mDetailsAdapter.getEmptyView()==null){
                        mDetailsAdapter.setEmptyView(mEmptyView);
                    }
                }
                if (flag.equals("add")){
                    List<IntegralBean> moreList= JSONArray.parseArray(JSON.parseObject(result).getJSONArray("data").toJSONString(), IntegralBean.class);
                    // A page with rows lets paging continue; an empty page, such as page 3
                    // returning zero rows, calls loadMoreEnd and no more pages are requested.
                    if (moreList.size()>0){
                        mDetailsAdapter.addData(moreList);
                        mDetailsAdapter.loadMoreComplete();
                    }else {
                        mDetailsAdapter.loadMoreEnd();
                    }

                }

                if (flag.equals("back")){
                    Logger.wtf(result);
                    // Shows the server's "msg", then posts a "refresh" event that makes this
                    // fragment and any other registered subscriber reload page 1. It also sets the
                    // activity's result code.
                    JSONObject backObject = JSON.parseObject(result);

                    T.showMessage(getActivity(),backObject.getString("msg"));

                    IntegralSearchBean bean=new IntegralSearchBean();
                    bean.setType("refresh");
                    EventBus.getDefault().post(bean);
                    getActivity().setResult(MakeOverDetailsActivity.mResultCode);


                }


            } catch (Exception e) {
                // Parse errors are only logged. On a load-more whose reply does not parse, neither
                // loadMoreComplete nor loadMoreEnd is called.
                Logger.wtf(TryCatchExceptionString.getException(e));
            }
        } else if (flag.equals("add")) {
            // A failed load-more steps the page back and marks the load failed, so the same page
            // is asked again.
            mPage--;
            mDetailsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Each scroll to the end asks for the next page through the "add" path.
        getViewMessage(true);
    }

    /**
     * Binds IntegralBean rows; as an inner class it uses the fragment's activity and can open the
     * revoke popup.
     */
    private class DetailsAdapter extends BaseQuickAdapter<IntegralBean,BaseViewHolder>{

        public DetailsAdapter(int layoutResId, @Nullable List<IntegralBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IntegralBean item) {
            ImageUtils.setImage(getActivity(),item.getHead_img(),helper.getView(R.id.civ_header));
            // The revoke icon shows only when revoke_img is non-empty; otherwise it is hidden and
            // cannot be tapped.
            if (!TextUtils.isEmpty(item.getRevoke_img())){
                helper.getView(R.id.iv_re_back).setVisibility(View.VISIBLE);
                ImageUtils.setImage(getActivity(),item.getRevoke_img(),helper.getView(R.id.iv_re_back));
            }else {
                helper.getView(R.id.iv_re_back).setVisibility(View.GONE);
            }

            // The amount text is colored from the item's color string through ColorUtils.
            helper.setText(R.id.tv_name,item.getDesc())
                    .setText(R.id.tv_time,item.getCdate())
                    .setText(R.id.tv_num,item.getFwa())
                    .setTextColor(R.id.tv_num,ColorUtils.colorStr2Color(item.getColor()));

            // The balance row shows only when both info_str and info_val are non-empty.
            if (!TextUtils.isEmpty(item.getInfo_str())&&!TextUtils.isEmpty(item.getInfo_val())){
                helper.getView(R.id.ll_yue).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_yue_tip,item.getInfo_str())
                        .setText(R.id.tv_yue,item.getInfo_val());
            }else {
                helper.getView(R.id.ll_yue).setVisibility(View.GONE);
            }

            //撤回事件 支持传入可撤回最大数量

            helper.getView(R.id.iv_re_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is set again on every bind, so a recycled row opens the popup
                    // for the item it currently shows, passing its id and maximum revocable
                    // amount.
                    new XPopup.Builder(getActivity()).asCustom(new SetBackNumPop(getActivity(),item.getId(),item.getMax_revoke_account())).show();
                }
            });


        }
    }


    /**
     * 发送撤回一个限额请求
     *
     */
    private class SetBackNumPop extends BottomPopupView {


        /**
         * Wraps the popup's own content view, kept apart from the fragment's mQuery.
         */
        private MQuery mQueryPop;

        private String id;
        private String num;

        /**
         * id is the record to revoke; num is its maximum revocable amount as text, used both for
         * display and as the input cap.
         */
        public SetBackNumPop(@NonNull Context context, String id,String num) {
            super(context);
            this.id=id;
            this.num=num;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            //获取数据

            try {
                // Styling runs inside the try, so an exception while styling is logged and the
                // rest of onCreate still runs.
                mQueryPop = new MQuery(getPopupImplView());

                //设置背景 样式什么的
                ImageUtils.setImage(MakeOverDetailsFragment.this.getActivity(),mJsonObject.getString("confirm"), (ImageView) mQueryPop.id(R.id.iv_btn1).getView());
                ImageUtils.setImage(MakeOverDetailsFragment.this.getActivity(),mJsonObject.getString("cancel"), (ImageView) mQueryPop.id(R.id.iv_btn2).getView());
                ImageUtils.setImage(MakeOverDetailsFragment.this.getActivity(),mJsonObject.getString("tip_img"), (ImageView) mQueryPop.id(R.id.iv_tip_icon).getView());

                //设置文本
                mQueryPop.id(R.id.tv_title).text(mJsonObject.getString("title")).textColor(mJsonObject.getString("title_color"));
                mQueryPop.id(R.id.tv_return_num_tip).text(mJsonObject.getString("quota_text")).textColor(mJsonObject.getString("quota_color"));

                //待返回 的额度

                mQueryPop.id(R.id.tv_can_return_num).text(num);

                mQueryPop.id(R.id.tv_tip).text(mJsonObject.getString("tip_text"))
                        .textColor(mJsonObject.getString("tip_color"));

            } catch (Exception e) {
                Logger.wtf(TryCatchExceptionString.getException(e));
            }

            //判断撤回的最大额度 为 num 如果写了就不能再多于

            EditText mEtReturnNum = findViewById(R.id.et_return_money);

            // The cap is parsed once when the popup is created and shared by the watcher below.
            final double maxNum=Double.parseDouble(num);

            mEtReturnNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text is skipped so the user can clear the field.
                    if (!TextUtils.isEmpty(editable)){
                        double enterNum;
                        try {
                            enterNum=Double.parseDouble(String.valueOf(editable));
                        } catch (NumberFormatException e) {
                            // 输入尚不是完整数字（如只有"."）时不处理
                            return;
                        }

                        // For example, with a cap of 50 typing 60 replaces the text with "50.0"
                        // (String.valueOf of a double) and moves the cursor to the end. The
                        // setText call runs this watcher again, but 50.0 is not above the cap, so
                        // it stops there.
                        if (enterNum>maxNum){
                            //超过最大额度时改为最大额度
                            String s=String.valueOf(maxNum);
                            mEtReturnNum.setText(s);
                            mEtReturnNum.setSelection(s.length());
                        }
                    }
                }
            });


            //点击确认 取消事件



            mQueryPop.id(R.id.iv_btn1).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty field shows a prompt and leaves the popup open.
                    if (TextUtils.isEmpty(mQueryPop.id(R.id.et_return_money).getText())){
                        T.showMessage(MakeOverDetailsFragment.this.getActivity(),"\u8bf7\u5148\u8f93\u5165\u64a4\u56de\u989d\u5ea6\u54e6~");
                        return;
                    }

                    // The request is sent and the popup is dismissed right away; the outcome is
                    // shown later from the "back" reply.
                    setReBack(id,mQueryPop.id(R.id.et_return_money).getText());

                    SetBackNumPop.this.dismiss();
                }
            });
            mQueryPop.id(R.id.iv_btn2).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only dismisses; nothing is sent.
                    SetBackNumPop.this.dismiss();
                }
            });


        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_make_over_back_num;
        }
    }
}
