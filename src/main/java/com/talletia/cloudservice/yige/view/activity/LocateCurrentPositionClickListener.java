/*
 * Calls locateCurrentPosition on the sign-place screen when its locate control is tapped. The
 * butterknife debouncing base drops repeat taps that come too quickly.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocateCurrentPositionClickListener extends DebouncingOnClickListener {
  final SelectSignPlaceActivity$$ViewBinder binder;
  final SelectSignPlaceActivity activity;

  LocateCurrentPositionClickListener(SelectSignPlaceActivity$$ViewBinder binder, SelectSignPlaceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The binder field is kept but not used by this handler.
    activity.locateCurrentPosition();
  }
}
