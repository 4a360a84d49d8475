/*
 * Starts group creation through createGroup on CreateRongCloudGroupActivity. Because the base
 * class debounces, a fast second tap is dropped rather than calling createGroup twice.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateRongCloudGroupCreateListener extends DebouncingOnClickListener {
  final CreateRongCloudGroupActivity$$ViewBinder binder;
  final CreateRongCloudGroupActivity activity;

  CreateRongCloudGroupCreateListener(CreateRongCloudGroupActivity$$ViewBinder binder, CreateRongCloudGroupActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.createGroup();
  }
}
