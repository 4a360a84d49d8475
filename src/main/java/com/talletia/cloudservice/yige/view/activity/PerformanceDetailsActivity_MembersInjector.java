/*
 * Lets Dagger fill PerformanceDetailsActivity's presenter field. create wraps a provider, and
 * injectMembers assigns a presenter from it.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.PerformanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PerformanceDetailsActivity's injected fields from their providers.
 */
public final class PerformanceDetailsActivity_MembersInjector implements MembersInjector<PerformanceDetailsActivity> {
  private final Provider<PerformanceDetailPresenter> presenterProvider;

  public PerformanceDetailsActivity_MembersInjector(Provider<PerformanceDetailPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled. Otherwise a null provider fails at the
    // first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PerformanceDetailsActivity> create(Provider<PerformanceDetailPresenter> presenterProvider) {
    return new PerformanceDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PerformanceDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
