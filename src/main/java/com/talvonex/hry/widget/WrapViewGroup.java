/*
 * onMeasure and onLayout walk the visible children in the same order with the same wrap rule, so
 * the rows they compute match. A child wraps when it would pass the available width, unless it is
 * the first in its row. Children keep the size measureChild gave them, with an 8dp gap between
 * items and between rows, and GONE children take no space.
 */
package com.talvonex.hry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new row when the width is full.
 */
public class WrapViewGroup extends ViewGroup {
    private final int spacing;

    public WrapViewGroup(Context context) {
        this(context, null);
    }

    public WrapViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels, truncated, so density 2.75 gives 22.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Without a width limit nothing wraps, so all children form one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check lets a child wider than the row sit alone on its own row, instead of
            // leaving an empty row before it.
            if (x > 0 && x + w > available) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            // usedWidth is taken before the gap is added, so a row's trailing gap is not counted.
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Adds the last row, which the loop never closes; with no visible children, only the
        // padding remains.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A right edge rather than a width: it is onMeasure's available width shifted by the left
        // padding, because x starts there. With r - l = 300 and padding 10 on each side, children
        // may reach x 290.
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same rule as onMeasure: wrap only when the row already holds a child.
            if (x > getPaddingLeft() && x + w > available) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
