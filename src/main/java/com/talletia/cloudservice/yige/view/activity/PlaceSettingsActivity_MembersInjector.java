/*
 * Lets Dagger fill PlaceSettingsActivity's presenter field. create wraps a provider, and
 * injectMembers assigns a presenter from it.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.PlaceManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PlaceSettingsActivity's injected fields from their providers.
 */
public final class PlaceSettingsActivity_MembersInjector implements MembersInjector<PlaceSettingsActivity> {
  private final Provider<PlaceManagePresenter> presenterProvider;

  public PlaceSettingsActivity_MembersInjector(Provider<PlaceManagePresenter> presenterProvider) {
    // The assert checks only when assertions are enabled. Otherwise a null provider fails at the
    // first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlaceSettingsActivity> create(Provider<PlaceManagePresenter> presenterProvider) {
    return new PlaceSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlaceSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share a presenter depends on its
    // scope.
    instance.presenter = presenterProvider.get();
  }
}
