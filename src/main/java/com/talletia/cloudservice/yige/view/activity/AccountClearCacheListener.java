/*
 * Click listener that forwards a tap to the activity's clearCache; the debouncing base class drops
 * taps that arrive too soon after a handled one, so a quick burst clears once.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClearCacheListener extends DebouncingOnClickListener {
  final AccountSettingsActivity$$ViewBinder viewBinder;  final AccountSettingsActivity activity;
  AccountClearCacheListener(AccountSettingsActivity$$ViewBinder viewBinder, AccountSettingsActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clearCache(); }
    }
