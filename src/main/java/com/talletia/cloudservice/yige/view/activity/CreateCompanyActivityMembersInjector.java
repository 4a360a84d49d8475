/*
 * Dagger injector that prepares a CreateCompanyActivity in two steps. The shared BaseActivity
 * injector handles the inherited members, then createCompanyPresenter receives a
 * LoginCompanyPresenter from the provider.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.LoginCompanyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateCompanyActivityMembersInjector implements MembersInjector<CreateCompanyActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<LoginCompanyPresenter> presenterProvider;

  public CreateCompanyActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<LoginCompanyPresenter> presenterProvider) {  
    // These are assert-only null checks, active only when the runtime enables assertions.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor. Neither resolves any dependency until
   * injectMembers is called.
   */
  public static MembersInjector<CreateCompanyActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<LoginCompanyPresenter> presenterProvider) {
      return new CreateCompanyActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CreateCompanyActivity instance) {
    // A null target throws at once, before the base injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.createCompanyPresenter = presenterProvider.get();
  }
}
