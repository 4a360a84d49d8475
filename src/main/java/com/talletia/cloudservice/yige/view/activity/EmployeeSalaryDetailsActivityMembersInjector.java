/*
 * Injects an EmployeeSalaryDetailsActivity for Dagger. The BaseActivity injector fills the
 * inherited members first, then presenter receives a SalaryDetailPresenter from the provider. The
 * provider is consulted once per injectMembers call, so sharing of presenters depends on its
 * scope.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.SalaryDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmployeeSalaryDetailsActivityMembersInjector implements MembersInjector<EmployeeSalaryDetailsActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<SalaryDetailPresenter> presenterProvider;

  public EmployeeSalaryDetailsActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<SalaryDetailPresenter> presenterProvider) {  
    // These null checks apply only when assertions are enabled. Without them, a null shows up at
    // injectMembers instead.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeSalaryDetailsActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<SalaryDetailPresenter> presenterProvider) {
      return new EmployeeSalaryDetailsActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeSalaryDetailsActivity instance) {
    // A null instance throws before the base injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
