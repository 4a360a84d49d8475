/*
 * Declares the one injection method that DaggerSalaryPasswordComponent provides for
 * CheckSalaryPasswordActivity.
 */
package com.talletia.cloudservice.yige.injector.component;

import com.talletia.cloudservice.yige.view.activity.CheckSalaryPasswordActivity;

/**
 * Component built by DaggerSalaryPasswordComponent.
 */
public interface SalaryPasswordComponent {
  void inject(CheckSalaryPasswordActivity checkSalaryPasswordActivity);
}
