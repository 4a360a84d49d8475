/*
 * Calls confirmSelected on the group-chat person picker when its confirm control is tapped.
 * Debouncing in the base class stops a double tap from confirming twice.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmRongCloudSelectedClickListener extends DebouncingOnClickListener {
  final SelectRongCloudPersonActivity$$ViewBinder binder;
  final SelectRongCloudPersonActivity activity;

  ConfirmRongCloudSelectedClickListener(SelectRongCloudPersonActivity$$ViewBinder binder, SelectRongCloudPersonActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The binder field is never read here.
    activity.confirmSelected();
  }
}
