/*
 * Binds ApplyRecordActivity's tab indicator, view pager and toolbar, and nulls all three on
 * unbind. indicator and pager are cast to their declared types, while toolBar stays a plain View
 * because it is only used as the filter popup's anchor. A missing id stops binding with an error.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ApplyRecordActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.ApplyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
    target.toolBar = view;
  }

  @Override public void unbind(T target) {
    target.indicator = null;
    target.pager = null;
    target.toolBar = null;
  }
}
