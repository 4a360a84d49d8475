/*
 * Lets Dagger fill OvertimeApplyActivity's presenter field. create wraps a provider, and
 * injectMembers assigns a presenter from it.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.OvertimeApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OvertimeApplyActivity's injected fields from their providers.
 */
public final class OvertimeApplyActivity_MembersInjector implements MembersInjector<OvertimeApplyActivity> {
  private final Provider<OvertimeApplyPresenter> presenterProvider;

  public OvertimeApplyActivity_MembersInjector(Provider<OvertimeApplyPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled. Otherwise a null provider fails at the
    // first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OvertimeApplyActivity> create(Provider<OvertimeApplyPresenter> presenterProvider) {
    return new OvertimeApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OvertimeApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
