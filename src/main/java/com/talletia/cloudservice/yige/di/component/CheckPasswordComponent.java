/*
 * Injection contract whose one method takes a CheckPasswordActivity and returns nothing to
 * callers.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.view.activity.CheckPasswordActivity;

/**
 * Component built by DaggerCheckPasswordComponent.
 */
public interface CheckPasswordComponent {
  void inject(CheckPasswordActivity checkPasswordActivity);
}
