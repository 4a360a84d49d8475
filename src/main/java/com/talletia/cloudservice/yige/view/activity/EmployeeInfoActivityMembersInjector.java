/*
 * Dagger injector for EmployeeInfoActivity. It lets the BaseActivity injector populate the
 * inherited members, then assigns presenter from the EmployeeInfoPresenter provider. The
 * constructor and create only keep references, and the provider is asked each time injectMembers
 * is called.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.EmployeeInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmployeeInfoActivityMembersInjector implements MembersInjector<EmployeeInfoActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<EmployeeInfoPresenter> presenterProvider;

  public EmployeeInfoActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<EmployeeInfoPresenter> presenterProvider) {  
    // These null guards are active only when assertions are enabled at runtime.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeInfoActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<EmployeeInfoPresenter> presenterProvider) {
      return new EmployeeInfoActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before the subclass field, matching the class hierarchy.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
