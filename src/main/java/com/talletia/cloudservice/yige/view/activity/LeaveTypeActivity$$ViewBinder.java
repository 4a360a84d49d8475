/*
 * Connects the leave type screen's list and empty-state text to its layout. bind finds both
 * required ids and casts them into the target's fields, and unbind sets them back to null.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class LeaveTypeActivity$$ViewBinder<T extends LeaveTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.types, "field 'typeList'");
    target.typeList = finder.castView(view, R.id.types, "field 'typeList'");
    // The description string names the field in the failure message when the id is missing.
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind(T target) {
    target.typeList = null;
    target.empty = null;
  }
}
