/*
 * Forwards a click on the head icon layout to headIconLayoutClicked on AccountSettingsActivity.
 * ButterKnife's debouncing base class drops a second click that arrives before clicks are
 * re-enabled.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSettingsHeadIconClickListener extends DebouncingOnClickListener {
  final AccountSettingsActivity$$ViewBinder binder;
  final AccountSettingsActivity activity;

  AccountSettingsHeadIconClickListener(AccountSettingsActivity$$ViewBinder binder, AccountSettingsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.headIconLayoutClicked();
  }
}
