/*
 * Runs loginCompany on the company picker when its login control is tapped. Debouncing stops a
 * fast double tap from logging in twice.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCompanyClickListener extends DebouncingOnClickListener {
  final SelectLoginCompanyActivity$$ViewBinder binder;
  final SelectLoginCompanyActivity activity;

  LoginCompanyClickListener(SelectLoginCompanyActivity$$ViewBinder binder, SelectLoginCompanyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the activity is consulted; the view is ignored.
    activity.loginCompany();
  }
}
