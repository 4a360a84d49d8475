/*
 * Passes a click on the telephone entry to telPhoneClicked on EmployeeInfoActivity. The debouncing
 * base class ignores a repeat click that arrives before clicks are re-enabled.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeInfoTelPhoneClickListener extends DebouncingOnClickListener {
  final EmployeeInfoActivity$$ViewBinder binder;
  final EmployeeInfoActivity activity;

  EmployeeInfoTelPhoneClickListener(EmployeeInfoActivity$$ViewBinder binder, EmployeeInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.telPhoneClicked();
  }
}
