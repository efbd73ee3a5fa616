/*
 * Gives every fragment the same setup order and a view helper bound to its root view.
 */
package com.talvonex.hry.dao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvonex.hry.network.MQuery;

/**
 * A fragment: createView makes the root view, then initView and initData set it up.
 */
public abstract class BaseFragment extends Fragment {
    protected MQuery mQuery;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        // MQuery is bound to this root, so createView must return a view. A recreated view, such
        // as after returning from the back stack, gets a new MQuery.
        mQuery = new MQuery(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set mQuery, and again each time the view is recreated.
        initView();
        initData();
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData();
}
