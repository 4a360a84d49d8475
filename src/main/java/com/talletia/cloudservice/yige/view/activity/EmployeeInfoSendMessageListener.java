/*
 * Starts a message to the employee via sendMessage on EmployeeInfoActivity. ButterKnife's
 * debouncing listener drops a fast second tap rather than calling sendMessage twice.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeInfoSendMessageListener extends DebouncingOnClickListener {
  final EmployeeInfoActivity$$ViewBinder binder;
  final EmployeeInfoActivity activity;

  EmployeeInfoSendMessageListener(EmployeeInfoActivity$$ViewBinder binder, EmployeeInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.sendMessage();
  }
}
