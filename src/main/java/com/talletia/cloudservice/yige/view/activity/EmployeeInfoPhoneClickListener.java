/*
 * Delivers a click on the phone entry to phoneClicked on EmployeeInfoActivity. Because of
 * ButterKnife's debouncing, a click arriving before clicks are re-enabled is dropped.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeInfoPhoneClickListener extends DebouncingOnClickListener {
  final EmployeeInfoActivity$$ViewBinder binder;
  final EmployeeInfoActivity activity;

  EmployeeInfoPhoneClickListener(EmployeeInfoActivity$$ViewBinder binder, EmployeeInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.phoneClicked();
  }
}
