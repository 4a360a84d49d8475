/*
 * Wires the payroll record screen's views into a PayrollRecordActivity. bind looks up each of the
 * four required views by resource id in the source, casts it to the field's type and stores it on
 * the target. unbind sets the same four fields back to null so the activity no longer holds them.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class PayrollRecordActivity$$ViewBinder<T extends PayrollRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description passed with each lookup names the field, so a failed required lookup
   * can report which field lacked its view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_hint, "field 'emptyHint'");
    target.emptyHint = finder.castView(view, R.id.empty_hint, "field 'emptyHint'");
    view = finder.findRequiredView(source, R.id.no_record, "field 'noRecord'");
    target.noRecord = finder.castView(view, R.id.no_record, "field 'noRecord'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_view, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'payrollList'");
    target.payrollList = finder.castView(view, R.id.list, "field 'payrollList'");
  }

  @Override public void unbind(T target) {
    target.emptyHint = null;
    target.noRecord = null;
    target.refreshLayout = null;
    target.payrollList = null;
  }
}
