/*
 * Binds the performance list screen's views to a PerformanceListActivity. The refresh layout,
 * RecyclerView and empty-state text are cast to their field types, while the toolbar is stored
 * uncast because its field is a plain View. unbind nulls all four fields.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class PerformanceListActivity$$ViewBinder<T extends PerformanceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.performance_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.performance_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.no_performance, "field 'noPerformance'");
    target.noPerformance = finder.castView(view, R.id.no_performance, "field 'noPerformance'");
    // The toolbar is only used by the activity as the anchor for its filter popup, so the plain
    // View type is enough.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
    target.toolBar = view;
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.recyclerView = null;
    target.noPerformance = null;
    target.toolBar = null;
  }
}
