/*
 * Dagger members injector for EmployeeSalaryListActivity. It hands the instance to the
 * BaseActivity injector for the inherited fields, then stores a ConsultSalaryListPresenter from
 * the provider in presenter. Construction via create or the constructor only records the
 * collaborators, and the presenter is fetched on each injectMembers call.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ConsultSalaryListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmployeeSalaryListActivityMembersInjector implements MembersInjector<EmployeeSalaryListActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<ConsultSalaryListPresenter> presenterProvider;

  public EmployeeSalaryListActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<ConsultSalaryListPresenter> presenterProvider) {  
    // These guards run only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeSalaryListActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<ConsultSalaryListPresenter> presenterProvider) {
      return new EmployeeSalaryListActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeSalaryListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are injected before this class's own presenter.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
