/*
 * Fills the injected fields of a SelectLoginCompanyActivity for dagger. The BaseActivity injector
 * runs first for the inherited fields, then the presenter field is set from its provider. create
 * and the constructor only store these two collaborators.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.CompanySelectPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectLoginCompanyActivityMembersInjector implements MembersInjector<SelectLoginCompanyActivity> {
  private final MembersInjector<BaseActivity> parentInjector;
  private final Provider<CompanySelectPresenter> presenterProvider;

  public SelectLoginCompanyActivityMembersInjector(
      MembersInjector<BaseActivity> parentInjector,
      Provider<CompanySelectPresenter> presenterProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null is caught only when
    // injectMembers uses it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectLoginCompanyActivity> create(
      MembersInjector<BaseActivity> parentInjector,
      Provider<CompanySelectPresenter> presenterProvider) {
    return new SelectLoginCompanyActivityMembersInjector(parentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(SelectLoginCompanyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // get is called on every injection. Whether it returns a shared or a new presenter depends on
    // how the provider is bound.
    instance.presenter = presenterProvider.get();
  }
}
