/*
 * Supplies LoginPresenter2 instances to Dagger, building a new presenter on every get call from
 * the use-case, converter and activity providers. Each call fetches fresh values from all three
 * providers, so any sharing depends on the providers themselves, and this factory caches nothing.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory2 implements Factory {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<CompanyUserConverter> converterProvider;

  private final Provider<Activity> activityProvider;

  public LoginPresenterFactory2(
      Provider<UseCase> useCaseProvider,
      Provider<CompanyUserConverter> converterProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside newPresenter.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<LoginPresenter2> create(
      Provider<UseCase> useCaseProvider,
      Provider<CompanyUserConverter> converterProvider,
      Provider<Activity> activityProvider) {
    // The arguments are passed in constructor order; there is only one UseCase provider, so no
    // positional mix-up can happen here.
    return new LoginPresenterFactory2(useCaseProvider, converterProvider, activityProvider);
  }

  public LoginPresenter2 newPresenter() {
    // The values are passed in LoginPresenter2's parameter order: use case, converter, activity.
    return new LoginPresenter2(
        useCaseProvider.get(), converterProvider.get(), activityProvider.get());
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
