/*
 * Calls showPhotoDetail on the sign screen when its photo is tapped. The debouncing base ignores
 * quick repeat taps.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowPhotoDetailClickListener extends DebouncingOnClickListener {
  final SignActivity$$ViewBinder binder;
  final SignActivity activity;

  ShowPhotoDetailClickListener(SignActivity$$ViewBinder binder, SignActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is not used.
    activity.showPhotoDetail();
  }
}
