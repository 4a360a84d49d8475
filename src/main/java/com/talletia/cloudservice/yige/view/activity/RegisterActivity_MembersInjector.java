/*
 * Dagger members injector that fills RegisterActivity's presenter field from the provider given at
 * creation; create is the static factory, and injectMembers does the work for each instance.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RegisterActivity's injected fields from their providers.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled, so otherwise a null provider gets
    // through here and fails later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
