/*
 * Binds NotifySignFragment's views from the inflated layout. bind looks up the empty-state text,
 * the pull-to-refresh layout and the list by id and casts each one to its field's type. unbind
 * clears those three fields, so the fragment holds no views once it is unbound.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.zw.yzk.refresh.library.PullToRefreshLayout;

public class NotifySignFragment$$ViewBinder<T extends NotifySignFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the field in
        // that error.
        view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
        target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {
        target.noData = null;
        target.refreshLayout = null;
        target.list = null;
    }
}
