/*
 * Fills the injected fields of a SetLoginPasswordActivity for dagger. The BaseActivity injector
 * runs first for the inherited fields, then presenter comes from the provider. Passing a null
 * instance throws NullPointerException before anything is written.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.PasswordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetLoginPasswordActivityMembersInjector implements MembersInjector<SetLoginPasswordActivity> {
  private final MembersInjector<BaseActivity> parentInjector;
  private final Provider<PasswordPresenter> presenterProvider;

  public SetLoginPasswordActivityMembersInjector(
      MembersInjector<BaseActivity> parentInjector,
      Provider<PasswordPresenter> presenterProvider) {
    // Asserts are checked only when enabled, so a null otherwise shows up later.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetLoginPasswordActivity> create(
      MembersInjector<BaseActivity> parentInjector,
      Provider<PasswordPresenter> presenterProvider) {
    return new SetLoginPasswordActivityMembersInjector(parentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(SetLoginPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Set after the parent, and the provider is asked again on each injection.
    instance.presenter = presenterProvider.get();
  }
}
