/*
 * Wires OvertimeApplyActivity to its layout. Five view fields are looked up and cast: two type
 * labels, two time labels and the reason EditText. Five clickable views then each get a listener
 * built from this binder and the target, matching the handler named in its description. unbind
 * nulls the five fields and leaves the listeners in place.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;

public class OvertimeApplyActivity$$ViewBinder<T extends OvertimeApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each castView call repeats the id and description, so a view of the wrong type is reported
    // against the field it was meant for.
    target.compensationType = finder.castView(finder.findRequiredView(source, R.id.compensation_type, "field 'compensationType'"), R.id.compensation_type, "field 'compensationType'");
    target.overtimeType = finder.castView(finder.findRequiredView(source, R.id.overtime_type, "field 'overtimeType'"), R.id.overtime_type, "field 'overtimeType'");
    target.overtimeBeginTime = finder.castView(finder.findRequiredView(source, R.id.overtime_begin_time, "field 'overtimeBeginTime'"), R.id.overtime_begin_time, "field 'overtimeBeginTime'");
    target.overtimeEndTime = finder.castView(finder.findRequiredView(source, R.id.overtime_end_time, "field 'overtimeEndTime'"), R.id.overtime_end_time, "field 'overtimeEndTime'");
    target.overtimeReason = finder.castView(finder.findRequiredView(source, R.id.overtime_reason, "field 'overtimeReason'"), R.id.overtime_reason, "field 'overtimeReason'");

    View view;
    // The click targets are the separate *_layout views, not the bound text fields that display
    // the chosen values.
    view = finder.findRequiredView(source, R.id.overtime_type_layout, "method 'selectOverTimeType'");
    view.setOnClickListener(new com.talletia.cloudservice.yige.view.activity.OvertimeApplyActivitySelectTypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.compensation_type_layout, "method 'setCompensationType'");
    view.setOnClickListener(new com.talletia.cloudservice.yige.view.activity.OvertimeApplyCompensationClickListener(this, target));
    // The begin and end time ids end in a capital "Layout" and have to match the resource ids
    // exactly as written.
    view = finder.findRequiredView(source, R.id.overtime_begin_time_Layout, "method 'selectOverTimeBeginTime'");
    view.setOnClickListener(new com.talletia.cloudservice.yige.view.activity.OvertimeApplyBeginTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.overtime_end_time_Layout, "method 'selectOverTimeEndTime'");
    view.setOnClickListener(new com.talletia.cloudservice.yige.view.activity.OvertimeApplyEndTimeClickListener(this, target));
    // The submit button is only given a listener and is never stored in a field.
    view = finder.findRequiredView(source, R.id.apply_submit, "method 'submitApply'");
    view.setOnClickListener(new com.talletia.cloudservice.yige.view.activity.OvertimeApplySubmitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.compensationType = null;
    target.overtimeType = null;
    target.overtimeBeginTime = null;
    target.overtimeEndTime = null;
    target.overtimeReason = null;
  }
}
