/*
 * Delivers a click on the other phone entry to otherPhoneClicked on EmployeeInfoActivity.
 * ButterKnife's debouncing base class ignores a repeat click that comes too soon.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeInfoOtherPhoneClickListener extends DebouncingOnClickListener {
  final EmployeeInfoActivity$$ViewBinder binder;
  final EmployeeInfoActivity activity;

  EmployeeInfoOtherPhoneClickListener(EmployeeInfoActivity$$ViewBinder binder, EmployeeInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.otherPhoneClicked();
  }
}
