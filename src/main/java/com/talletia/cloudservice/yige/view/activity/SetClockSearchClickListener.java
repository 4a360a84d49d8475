/*
 * Calls startSearchActivity on the clock-place screen when its search control is tapped.
 * Debouncing stops a double tap from opening search twice.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClockSearchClickListener extends DebouncingOnClickListener {
  final SetClockPlaceActivity$$ViewBinder binder;
  final SetClockPlaceActivity activity;

  SetClockSearchClickListener(SetClockPlaceActivity$$ViewBinder binder, SetClockPlaceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is ignored.
    activity.startSearchActivity();
  }
}
