/*
 * Debounced click listener that opens the end-time selection on the leave apply activity; taps
 * arriving right after a handled one are dropped.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveEndTimeListener extends DebouncingOnClickListener {
  final LeaveApplyActivity$$ViewBinder viewBinder;  final LeaveApplyActivity activity;
  LeaveEndTimeListener(LeaveApplyActivity$$ViewBinder viewBinder, LeaveApplyActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectEndTime(); }
    }
