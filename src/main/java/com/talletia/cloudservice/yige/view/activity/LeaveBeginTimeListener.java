/*
 * Debounced click listener that opens the begin-time selection on the leave apply activity; taps
 * arriving right after a handled one are dropped.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveBeginTimeListener extends DebouncingOnClickListener {
  final LeaveApplyActivity$$ViewBinder viewBinder;  final LeaveApplyActivity activity;
  LeaveBeginTimeListener(LeaveApplyActivity$$ViewBinder viewBinder, LeaveApplyActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectBeginTime(); }
    }
