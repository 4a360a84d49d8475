/*
 * Calls takePhoto on the sign screen when its camera control is tapped. Debouncing stops a double
 * tap from opening two captures.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakePhotoClickListener extends DebouncingOnClickListener {
  final SignActivity$$ViewBinder binder;
  final SignActivity activity;

  TakePhotoClickListener(SignActivity$$ViewBinder binder, SignActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is ignored.
    activity.takePhoto();
  }
}
