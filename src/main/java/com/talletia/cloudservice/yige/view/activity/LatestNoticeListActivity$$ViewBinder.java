/*
 * Connects the notice list screen's four fields to views in its inflated layout. bind looks up
 * each required id through the finder, casts the view to the field's type and stores it on the
 * target. unbind sets the same four fields back to null, so the activity stops holding those
 * views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.zw.yzk.refresh.library.PullToRefreshLayout;

public class LatestNoticeListActivity$$ViewBinder<T extends LatestNoticeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the failure message when the layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.no_notice, "field 'noNotice'");
    target.noNotice = finder.castView(view, R.id.no_notice, "field 'noNotice'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.notice, "field 'noticeListRecyclerView'");
    target.noticeListRecyclerView = finder.castView(view, R.id.notice, "field 'noticeListRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
    // The toolbar field is a plain View, so it is stored without a cast.
    target.toolBar = view;
  }

  @Override
  public void unbind(T target) {
    target.noNotice = null;
    target.refreshLayout = null;
    target.noticeListRecyclerView = null;
    target.toolBar = null;
  }
}
