/*
 * Lets Dagger fill PayrollRecordActivity's presenter field. create wraps a provider, and
 * injectMembers assigns a presenter from it.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.PayrollListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PayrollRecordActivity's injected fields from their providers.
 */
public final class PayrollRecordActivity_MembersInjector implements MembersInjector<PayrollRecordActivity> {
  private final Provider<PayrollListPresenter> presenterProvider;

  public PayrollRecordActivity_MembersInjector(Provider<PayrollListPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled. Otherwise a null provider fails at the
    // first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayrollRecordActivity> create(Provider<PayrollListPresenter> presenterProvider) {
    return new PayrollRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayrollRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share a presenter depends on its
    // scope.
    instance.presenter = presenterProvider.get();
  }
}
