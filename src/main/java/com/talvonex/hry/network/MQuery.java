/*
 * Holds either an activity or a root view, never both, plus one current view chosen by id. Every
 * setter acts on that current view and returns this for chaining. request hands out a NetAccess
 * built with the activity, or with the root's context.
 */
package com.talvonex.hry.network;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.talvonex.hry.utils.ColorUtils;

/**
 * Finds a view by id in an activity or a view tree, then sets it up in chained calls.
 */
public class MQuery {
    private final Activity activity;
    private final View root;
    /**
     * Null until id is called, and still null when the id is not found, so chained setters need a
     * matching id first.
     */
    private View view;

    public MQuery(Activity activity) {
        this.activity = activity;
        this.root = null;
    }

    public MQuery(View root) {
        this.activity = null;
        this.root = root;
    }

    public MQuery id(int id) {
        view = activity != null ? activity.findViewById(id) : root.findViewById(id);
        return this;
    }

    public MQuery clicked(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * The current view must be a TextView or a subclass of it, since text, textColor and getText
     * all cast it.
     */
    public MQuery text(CharSequence text) {
        ((TextView) view).setText(text);
        return this;
    }

    public MQuery textColor(String color) {
        ((TextView) view).setTextColor(ColorUtils.colorStr2Color(color));
        return this;
    }

    public MQuery visibility(int visibility) {
        view.setVisibility(visibility);
        return this;
    }

    /**
     * Needs a CompoundButton, such as a CheckBox or a Switch.
     */
    public MQuery checked(boolean checked) {
        ((CompoundButton) view).setChecked(checked);
        return this;
    }

    public View getView() {
        return view;
    }

    public String getText() {
        return ((TextView) view).getText().toString();
    }

    public NetAccess request() {
        Context context = activity != null ? activity : root.getContext();
        return new NetAccess(context);
    }
}
