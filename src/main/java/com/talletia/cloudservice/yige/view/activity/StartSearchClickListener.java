/*
 * Calls startSearch on the sign-place screen when its search control is tapped. Debouncing drops
 * taps that come too quickly.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartSearchClickListener extends DebouncingOnClickListener {
  final SelectSignPlaceActivity$$ViewBinder binder;
  final SelectSignPlaceActivity activity;

  StartSearchClickListener(SelectSignPlaceActivity$$ViewBinder binder, SelectSignPlaceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only for taps that pass the debounce check.
    activity.startSearch();
  }
}
