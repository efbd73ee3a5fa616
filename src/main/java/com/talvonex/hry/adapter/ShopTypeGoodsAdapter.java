/*
 * Binds HomeData goods into a list, choosing a row or card layout by each item's itemType, which
 * the caller sets. When the list uses a GridLayoutManager, a span lookup reads showOneColumn, so
 * the same items show either as full-width rows or as cards two to a row. convert fills the image,
 * the texts and the coupon badge. A tap is routed by the item's pdd, jd and wph flags to one of
 * ActivityJump's detail screens. The context passed in must be an Activity, since the tap handler
 * casts it to one.
 */
package com.talvonex.hry.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvonex.hry.R;
import com.talvonex.hry.enty.HomeData;
import com.talvonex.hry.utils.ActivityJump;
import com.talvonex.hry.utils.ImageUtils;

import java.util.List;

/**
 * Goods list of the search: item type 10 is a one-column row, 13 a two-column card. A tap opens
 * the goods detail of the item's source.
 */
public class ShopTypeGoodsAdapter extends BaseMultiItemQuickAdapter<HomeData, BaseViewHolder> {
    private final Context context;
    /**
     * The span lookup reads this each time it is asked, so a change takes effect when the list
     * next lays out.
     */
    private boolean showOneColumn;

    public ShopTypeGoodsAdapter(Context context, List<HomeData> data) {
        super(data);
        this.context = context;
        addItemType(10, R.layout.item_goods_one_column);
        addItemType(13, R.layout.item_goods_two_column);
    }

    public void setShowOneColumn(boolean showOneColumn) {
        this.showOneColumn = showOneColumn;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a layout manager present at attach time gets the lookup; any other kind of manager
        // keeps its own spans.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) recyclerView.getLayoutManager();
            // Only two-column cards share a row; the header and one-column rows take the full width.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, with span count 2 a type 13 item takes 1 span, so two cards
                    // share a row. With showOneColumn true, or with any other type, the item takes
                    // 2 spans and fills the row.
                    return !showOneColumn && getItemViewType(position) == 13 ? 1 : gridManager.getSpanCount();
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeData item) {
        ImageUtils.setImage(context, item.getGoods_img(), (ImageView) helper.getView(R.id.iv_goods_img));
        helper.setText(R.id.tv_goods_title, item.getGoods_title())
                .setText(R.id.tv_goods_price, "¥" + item.getGoods_price())
                .setText(R.id.tv_goods_cost_price, "¥" + item.getGoods_cost_price())
                .setText(R.id.tv_goods_sales, "已售" + item.getGoods_sales());
        // The test compares text: only an empty value or exactly "0" hides the badge, and any
        // other value, such as "5", shows it.
        helper.getView(R.id.tv_goods_coupon).setVisibility(TextUtils.isEmpty(item.getYhq_price()) || "0".equals(item.getYhq_price()) ? View.GONE : View.VISIBLE);
        // The text is set on every bind, hidden or not, so a recycled view never carries another
        // item's amount.
        helper.setText(R.id.tv_goods_coupon, "券¥" + item.getYhq_price());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags are checked in the order pdd, jd, wph. An item with more than one flag set
                // to "1" goes to the first match; one with none goes to the default detail.
                if ("1".equals(item.getPdd())) {
                    ActivityJump.toPinDuoDuoGoodsDetail((Activity) context, item.getFnuo_id(), item.getGetGoodsType(), item);
                } else if ("1".equals(item.getJd())) {
                    // Only this path passes yhq_url, together with the fixed "2" argument.
                    ActivityJump.toGoodsDetail((Activity) context, item.getFnuo_id(), item.getGetGoodsType(), "2", item.getYhq_url(), item.getIs_tlj(), item);
                } else if ("1".equals(item.getWph())) {
                    ActivityJump.toWeiPinHuiGoodsDetail((Activity) context, item.getFnuo_id(), item);
                } else {
                    ActivityJump.toGoodsDetail((Activity) context, item.getFnuo_id(), item.getGetGoodsType(), item.getIs_tlj(), item);
                }
            }
        });
    }
}
