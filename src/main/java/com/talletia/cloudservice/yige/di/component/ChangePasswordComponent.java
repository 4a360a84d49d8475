/*
 * Injection contract with a single method accepting a ChangePasswordActivity; no other target type
 * is declared here.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.ChangePasswordActivity;

/**
 * Component built by DaggerChangePasswordComponent.
 */
public interface ChangePasswordComponent {
  void inject(ChangePasswordActivity changePasswordActivity);
}
