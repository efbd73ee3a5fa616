/*
 * The constructor builds the five items into ll_sort and keeps each item's text and icon views in
 * parallel lists indexed by position. A tap goes through onItemClick, which works out the toggle
 * state, moves the highlight for sort items and then calls the listener. Only sort positions 0..2
 * can hold the highlight, and position 0 holds it from the start. Icons stay hidden until
 * changeState shows one.
 */
package com.talvonex.hry.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonex.hry.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the sort bar with five equal items: three sort names (0..2), the filter (3) and the
 * column switch (4). A tap reports the position and a state that flips on repeated taps of the
 * same item.
 */
public class SortLayoutManager {
    private static final int GREY = Color.parseColor("#666666");
    private final int selectColor;
    private final List<TextView> textViews = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();
    private OnSortCheckListener onSortCheckListener;
    /**
     * The highlighted sort item; it starts at 0, so the first sort name is coloured before any
     * tap.
     */
    private int selectedSort = 0;
    /**
     * -1 matches no position, so the first tap always reports state 0.
     */
    private int lastPosition = -1;
    /**
     * The last state reported, shared by all items; it goes back to 0 whenever a different item is
     * tapped.
     */
    private int state = 0;

    public interface OnSortCheckListener {
        void check(int position, int state);
    }

    public SortLayoutManager(LinearLayout ll_sort, int selectColor) {
        this.selectColor = selectColor;
        Context context = ll_sort.getContext();
        ll_sort.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            final int position = i;
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.HORIZONTAL);
            item.setGravity(Gravity.CENTER);
            TextView textView = new TextView(context);
            textView.setTextSize(14);
            ImageView imageView = new ImageView(context);
            int iconSize = DensityUtil.dip2px(context, 12);
            item.addView(textView);
            // The icon is 12dp square, which is 24px at density 2.
            item.addView(imageView, new LinearLayout.LayoutParams(iconSize, iconSize));
            imageView.setVisibility(View.GONE);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position);
                }
            });
            // Width 0 with weight 1 splits the bar's width equally among the five items.
            ll_sort.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            textViews.add(textView);
            imageViews.add(imageView);
        }
        textViews.get(3).setText("筛选");
        // Shows the filter's down arrow; the other icons stay hidden.
        changeState(3, R.drawable.list_down);
        textViews.get(4).setText("切换");
        updateColors();
    }

    public void setSortTextList(List<String> list) {
        // Names past the third are ignored, and a shorter list leaves the remaining names
        // unchanged.
        for (int i = 0; i < 3 && i < list.size(); i++) {
            textViews.get(i).setText(list.get(i));
        }
    }

    public void setSortCheckListener(OnSortCheckListener listener) {
        this.onSortCheckListener = listener;
    }

    /**
     * position must be 0..4, or get throws IndexOutOfBoundsException.
     */
    public void changeState(int position, int drawableRes) {
        imageViews.get(position).setImageResource(drawableRes);
        imageViews.get(position).setVisibility(View.VISIBLE);
    }

    private void onItemClick(int position) {
        // Tapping the same item again flips between 0 and 1, and another item starts at 0. So taps
        // on 1, 1, 1, 2 report states 0, 1, 0, 0.
        state = position == lastPosition ? 1 - state : 0;
        lastPosition = position;
        // Filter and switch report their taps but don't take the highlight.
        if (position < 3) {
            selectedSort = position;
        }
        updateColors();
        if (onSortCheckListener != null) {
            onSortCheckListener.check(position, state);
        }
    }

    private void updateColors() {
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(i == selectedSort ? selectColor : GREY);
        }
    }
}
