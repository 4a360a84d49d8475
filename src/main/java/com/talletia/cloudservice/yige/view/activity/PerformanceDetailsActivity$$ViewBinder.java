/*
 * Binds the RecyclerView with id performance_details into the target's recyclerView field, and
 * unbind nulls that field so the activity no longer references the view.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class PerformanceDetailsActivity$$ViewBinder<T extends PerformanceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.performance_details, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.performance_details, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
