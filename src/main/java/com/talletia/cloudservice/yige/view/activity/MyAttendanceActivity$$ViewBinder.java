/*
 * Connects MyAttendanceActivity's bound fields and click handlers to its inflated layout. bind
 * looks up each view id in the source, casts it to the field's declared type where needed, and
 * puts click listeners on the two calendar buttons. unbind then clears the same seven view fields.
 * Each lookup carries a description naming the field or method it serves, which ButterKnife
 * reports when that id cannot be found.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class MyAttendanceActivity$$ViewBinder<T extends MyAttendanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // normalLayout and abnormalLayout are plain View fields, so they skip castView; the other
    // fields are cast to their TextView or RecyclerView types.
    target.normalLayout = finder.findRequiredView(source, R.id.attendance_normal_layout, "field 'normalLayout'");
    target.stateNormal = finder.castView(finder.findRequiredView(source, R.id.state_normal, "field 'stateNormal'"), R.id.state_normal, "field 'stateNormal'");
    target.abnormalLayout = finder.findRequiredView(source, R.id.attendance_abnormal_layout, "field 'abnormalLayout'");
    target.stateAbnormal = finder.castView(finder.findRequiredView(source, R.id.state_abnormal, "field 'stateAbnormal'"), R.id.state_abnormal, "field 'stateAbnormal'");
    target.abnormalList = finder.castView(finder.findRequiredView(source, R.id.abnormal_list, "field 'abnormalList'"), R.id.abnormal_list, "field 'abnormalList'");
    target.monthReport = finder.castView(finder.findRequiredView(source, R.id.month_report, "field 'monthReport'"), R.id.month_report, "field 'monthReport'");
    target.empty = finder.castView(finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");

    // One local is reused for both click targets because only the listener, not the view, has to
    // be kept.
    View view;
    view = finder.findRequiredView(source, R.id.show_attendance_calendar_abnormal, "method 'showAttendanceCalendar1'");
    view.setOnClickListener(new com.talletia.cloudservice.yige.view.activity.MyAttendanceCalendar1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.show_attendance_calendar_normal, "method 'showAttendanceCalendar2'");
    view.setOnClickListener(new com.talletia.cloudservice.yige.view.activity.MyAttendanceCalendar2ClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the click listeners stay attached to their views.
    target.normalLayout = null;
    target.stateNormal = null;
    target.abnormalLayout = null;
    target.stateAbnormal = null;
    target.abnormalList = null;
    target.monthReport = null;
    target.empty = null;
  }
}
