/*
 * Calls selectClockPlace on the sign-place screen when its select control is tapped. The
 * debouncing base drops taps that arrive too quickly.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClockPlaceClickListener extends DebouncingOnClickListener {
  final SelectSignPlaceActivity$$ViewBinder binder;
  final SelectSignPlaceActivity activity;

  SelectClockPlaceClickListener(SelectSignPlaceActivity$$ViewBinder binder, SelectSignPlaceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only for taps that pass the debounce check.
    activity.selectClockPlace();
  }
}
