/*
 * Lets Dagger fill PerformanceListActivity's presenter field. create wraps a provider, and
 * injectMembers assigns a presenter from it.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.PerformanceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PerformanceListActivity's injected fields from their providers.
 */
public final class PerformanceListActivity_MembersInjector implements MembersInjector<PerformanceListActivity> {
  private final Provider<PerformanceListPresenter> presenterProvider;

  public PerformanceListActivity_MembersInjector(Provider<PerformanceListPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled. Otherwise a null provider fails at the
    // first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PerformanceListActivity> create(Provider<PerformanceListPresenter> presenterProvider) {
    return new PerformanceListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PerformanceListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
