/*
 * Wires ClockApplyActivity to its layout. bind looks up six required views, casts each one into
 * its field, and attaches click listeners to the first-clock-time row, the clock type row and the
 * submit button. Each listener is built from this binder and the target. unbind clears the six
 * view fields and leaves the click listeners on their views.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class ClockApplyActivity$$ViewBinder<T extends ClockApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error quoting its description string if the id is missing from the
    // layout. A layout edit that drops one of these ids therefore breaks bind at runtime.
    view = finder.findRequiredView(source, R.id.morning_clock_time, "field 'morningClockTime'");
    target.morningClockTime = finder.castView(view, R.id.morning_clock_time, "field 'morningClockTime'");
    view = finder.findRequiredView(source, R.id.evening_clock_time, "field 'eveningClockTime'");
    target.eveningClockTime = finder.castView(view, R.id.evening_clock_time, "field 'eveningClockTime'");
    view = finder.findRequiredView(source, R.id.first_clock_time, "field 'firstClockTime'");
    target.firstClockTime = finder.castView(view, R.id.first_clock_time, "field 'firstClockTime'");
    view = finder.findRequiredView(source, R.id.clock_remark, "field 'clockRemark'");
    target.clockRemark = finder.castView(view, R.id.clock_remark, "field 'clockRemark'");
    view = finder.findRequiredView(source, R.id.first_clock_hint, "field 'firstClockHint'");
    target.firstClockHint = finder.castView(view, R.id.first_clock_hint, "field 'firstClockHint'");
    view = finder.findRequiredView(source, R.id.clock_type, "field 'clockType'");
    target.clockType = finder.castView(view, R.id.clock_type, "field 'clockType'");
    // These three views only get listeners and are not stored, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.first_clock_time_layout, "method 'showFirstClockTimePicker'");
    view.setOnClickListener(new ClockApplyFirstTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.clock_type_layout, "method 'selectCockType'");
    view.setOnClickListener(new ClockApplyCockTypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.apply_submit, "method 'submitApply'");
    view.setOnClickListener(new ClockApplySubmitClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.morningClockTime = null;
    target.eveningClockTime = null;
    target.firstClockTime = null;
    target.clockRemark = null;
    target.firstClockHint = null;
    target.clockType = null;
  }
}
