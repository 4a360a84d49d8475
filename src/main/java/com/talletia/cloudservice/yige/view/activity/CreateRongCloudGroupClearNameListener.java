/*
 * Clears the group name by calling clearGroupName on CreateRongCloudGroupActivity. ButterKnife's
 * debouncing listener suppresses a repeat click that arrives before clicks are re-enabled.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateRongCloudGroupClearNameListener extends DebouncingOnClickListener {
  final CreateRongCloudGroupActivity$$ViewBinder binder;
  final CreateRongCloudGroupActivity activity;

  CreateRongCloudGroupClearNameListener(CreateRongCloudGroupActivity$$ViewBinder binder, CreateRongCloudGroupActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clearGroupName();
  }
}
