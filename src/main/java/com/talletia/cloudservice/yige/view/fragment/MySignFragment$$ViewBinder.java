/*
 * Binds a MySignFragment's no-data text, pull-to-refresh layout and record list to its fields,
 * with each lookup required. unbind sets all three back to null, and no click listeners are
 * attached.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MySignFragment$$ViewBinder<T extends MySignFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        // The refresh_view id fills the field named refreshLayout; the names differ.
        view = (View) finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");

    }

    @Override
    public void unbind(T target) {
        target.noData = null;
        target.refreshLayout = null;
        target.list = null;
    }
}
