/*
 * Runs SetLoginPasswordActivity.complete on a tap of the finish control. The butterknife
 * debouncing base drops taps that follow too closely.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteLoginPasswordClickListener extends DebouncingOnClickListener {
  final SetLoginPasswordActivity$$ViewBinder binder;
  final SetLoginPasswordActivity activity;

  CompleteLoginPasswordClickListener(SetLoginPasswordActivity$$ViewBinder binder, SetLoginPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only for taps that pass the base class's debounce check.
    activity.complete();
  }
}
