/*
 * Calls headClicked on EmployeeInfoActivity when the head area is clicked. ButterKnife's
 * debouncing listener discards a second click that arrives before clicks are re-enabled.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeInfoHeadClickListener extends DebouncingOnClickListener {
  final EmployeeInfoActivity$$ViewBinder binder;
  final EmployeeInfoActivity activity;

  EmployeeInfoHeadClickListener(EmployeeInfoActivity$$ViewBinder binder, EmployeeInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.headClicked();
  }
}
