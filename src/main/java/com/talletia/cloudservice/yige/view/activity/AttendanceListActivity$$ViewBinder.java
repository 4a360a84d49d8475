/*
 * Connects AttendanceListActivity to its five layout views. bind finds each id in source, casts it
 * to the field's type and assigns it; findRequiredView throws if an id is absent. unbind sets the
 * same fields back to null. No click handlers are wired here.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class AttendanceListActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.AttendanceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.loadingLayout = finder.castView((View) finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'"), R.id.loading_layout, "field 'loadingLayout'");
    target.loading = finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    target.attendanceRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.attendance_recycle_view, "field 'attendanceRecyclerView'"), R.id.attendance_recycle_view, "field 'attendanceRecyclerView'");
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.attendance_pull_to_refresh, "field 'refreshLayout'"), R.id.attendance_pull_to_refresh, "field 'refreshLayout'");
    target.noAttendance = finder.castView((View) finder.findRequiredView(source, R.id.no_attendance, "field 'noAttendance'"), R.id.no_attendance, "field 'noAttendance'");
  }

  /**
   * Only the references are cleared; the views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.loadingLayout = null;
    target.loading = null;
    target.attendanceRecyclerView = null;
    target.refreshLayout = null;
    target.noAttendance = null;
  }
}
