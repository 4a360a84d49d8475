/*
 * Passes the show-password toggle state straight to showPassword.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  final SetLoginPasswordActivity$$ViewBinder binder;
  final SetLoginPasswordActivity activity;

  PasswordVisibilityListener(SetLoginPasswordActivity$$ViewBinder binder, SetLoginPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Checking passes true and unchecking passes false, on every change of the box.
    activity.showPassword(isChecked);
  }
}
