/*
 * Fills the eight TextView fields of AttendanceRecordAdapter.Holder from an item view and clears
 * them again. bind finds each id as a required view and casts it to its field's type, so a layout
 * missing any of the ids fails during binding with a message naming the field. unbind sets every
 * field to null, after which the holder's views can no longer be reached.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class AttendanceRecordAdapter$Holder$$ViewBinder<T extends AttendanceRecordAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * The state lookup goes through the local view variable and gives the same result as the
   * one-line lookups used for the other fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.duration = finder.castView((View) finder.findRequiredView(source, R.id.duration, "field 'duration'"), R.id.duration, "field 'duration'");
    view = (View) finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    target.clockIn = finder.castView((View) finder.findRequiredView(source, R.id.clock_in, "field 'clockIn'"), R.id.clock_in, "field 'clockIn'");
    target.clockInType = finder.castView((View) finder.findRequiredView(source, R.id.clock_in_type, "field 'clockInType'"), R.id.clock_in_type, "field 'clockInType'");
    target.clockInAbnormal = finder.castView((View) finder.findRequiredView(source, R.id.clock_in_abnormal, "field 'clockInAbnormal'"), R.id.clock_in_abnormal, "field 'clockInAbnormal'");
    target.clockOut = finder.castView((View) finder.findRequiredView(source, R.id.clock_out, "field 'clockOut'"), R.id.clock_out, "field 'clockOut'");
    target.clockOutType = finder.castView((View) finder.findRequiredView(source, R.id.clock_out_type, "field 'clockOutType'"), R.id.clock_out_type, "field 'clockOutType'");
    target.clockOutAbnormal = finder.castView((View) finder.findRequiredView(source, R.id.clock_out_abnormal, "field 'clockOutAbnormal'"), R.id.clock_out_abnormal, "field 'clockOutAbnormal'");
  }

  @Override public void unbind(T target) {
    target.duration = null;
    target.state = null;
    target.clockIn = null;
    target.clockInType = null;
    target.clockInAbnormal = null;
    target.clockOut = null;
    target.clockOutType = null;
    target.clockOutAbnormal = null;
  }
}
