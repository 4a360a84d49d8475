/*
 * Connects AttendanceDetailsActivity to its layout. bind looks up each required id in source,
 * casts it to the field's type and stores it on the target. It then wires the leave and overtime
 * group rows to leaveGroupClicked and overtimeGroupClicked. unbind nulls the five view fields; the
 * click listeners stay on their views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class AttendanceDetailsActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.AttendanceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so the layout must contain all seven
   * ids used here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.leaveGroupArrow = finder.castView((View) finder.findRequiredView(source, R.id.leave_group_arrow, "field 'leaveGroupArrow'"), R.id.leave_group_arrow, "field 'leaveGroupArrow'");
    target.overtimeGroupArrow = finder.castView((View) finder.findRequiredView(source, R.id.overtime_group_arrow, "field 'overtimeGroupArrow'"), R.id.overtime_group_arrow, "field 'overtimeGroupArrow'");
    target.leaveChild = (View) finder.findRequiredView(source, R.id.leave_child, "field 'leaveChild'");
    target.overtimeChild = (View) finder.findRequiredView(source, R.id.overtime_child, "field 'overtimeChild'");
    target.attendanceDaysSum = finder.castView((View) finder.findRequiredView(source, R.id.attendance_days_sum, "field 'attendanceDaysSum'"), R.id.attendance_days_sum, "field 'attendanceDaysSum'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.leave_group, "method 'leaveGroupClicked'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.leaveGroupClicked();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.overtime_group, "method 'overtimeGroupClicked'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.overtimeGroupClicked();
        }
      });
  }

  /**
   * Only the fields are cleared; the views and their listeners are left as they are.
   */
  @Override public void unbind(T target) {
    target.leaveGroupArrow = null;
    target.overtimeGroupArrow = null;
    target.leaveChild = null;
    target.overtimeChild = null;
    target.attendanceDaysSum = null;
  }
}
