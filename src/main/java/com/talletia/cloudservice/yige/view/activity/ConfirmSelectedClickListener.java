/*
 * Passes a tap on the notify-person picker's confirm control to confirmSelected. The debouncing
 * base ignores rapid repeat taps.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmSelectedClickListener extends DebouncingOnClickListener {
  final SelectNotifyPersonActivity$$ViewBinder binder;
  final SelectNotifyPersonActivity activity;

  ConfirmSelectedClickListener(SelectNotifyPersonActivity$$ViewBinder binder, SelectNotifyPersonActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only for taps that pass the debounce check.
    activity.confirmSelected();
  }
}
