/*
 * Exposes one provision method, so callers pull a UseCase from the component instead of receiving
 * injected fields.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

/**
 * Component built by DaggerForgetPasswordComponent.
 */
public interface ForgetPasswordComponent {
  UseCase useCase();
}
