/*
 * Assigns the type, remark and apply views of a LeaveTypeAdapter.Holder from the layout by id and
 * clears all three in unbind. Each is a required view, so a missing id makes bind fail, naming the
 * field.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class LeaveTypeAdapter$Holder$$ViewBinder<T extends LeaveTypeAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.apply, "field 'apply'");
    target.apply = finder.castView(view, R.id.apply, "field 'apply'");
  }

  @Override public void unbind(T target) {
    target.type = null;
    target.remark = null;
    target.apply = null;
  }
}
