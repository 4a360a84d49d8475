/*
 * Template for fragments: subclasses supply a layout id and override hooks that the platform
 * lifecycle drives. View binding is undone in onDestroyView, so the bound views are not held after
 * the fragment's view goes away.
 */
package com.talletia.cloudservice.yige.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base for the tab and page fragments: inflates getLayoutId(), binds the views, then calls
 * initView, onViewCreated and initData in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected void initView(View view) {
    }

    protected void onViewCreated(View view) {
    }

    public void initData() {
    }

    /**
     * Loads the data again; does nothing while the fragment has no view.
     */
    public void refresh() {
        if (isAdded() && getView() != null) {
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls the one-argument hook, an overload separate from this lifecycle override, so
        // subclasses can override it without calling super.
        onViewCreated(view);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
