// Stand-in for SuperTextView's SuperButton (not on Maven Central): a Button with a rounded solid background.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

public class SuperButton extends Button {
    private int solidColor;
    private float cornersRadius;

    public SuperButton(Context context) {
        super(context);
    }

    /**
     * The attributes go to Button only; SuperButton also reads its shape attributes from XML,
     * which this stub skips.
     */
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    /** Radius in dp. */
    public SuperButton setShapeCornersRadius(float radius) {
        this.cornersRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics());
        return this;
    }

    public void setUseShape() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornersRadius);
        setBackground(drawable);
    }
}
