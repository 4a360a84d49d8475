/*
 * Sends a click on the submit control to submitCreateCompany on CreateCompanyActivity.
 * ButterKnife's debouncing base class ignores a second click that comes before clicks are
 * re-enabled.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateCompanySubmitListener extends DebouncingOnClickListener {
  final CreateCompanyActivity$$ViewBinder binder;
  final CreateCompanyActivity activity;

  CreateCompanySubmitListener(CreateCompanyActivity$$ViewBinder binder, CreateCompanyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submitCreateCompany();
  }
}
