/*
 * Dagger members injector for ConsultEmployeeSalaryResultActivity. injectMembers runs the
 * BaseActivity injector for inherited fields, then sets presenter from the SalaryListPresenter
 * provider. create is a static factory that calls the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.SalaryListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConsultEmployeeSalaryResultActivityMembersInjector implements MembersInjector<ConsultEmployeeSalaryResultActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<SalaryListPresenter> presenterProvider;

  public ConsultEmployeeSalaryResultActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<SalaryListPresenter> presenterProvider) {
    // The asserts run only when Java assertions are enabled. Otherwise a null provider or injector
    // is kept and fails later when used.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsultEmployeeSalaryResultActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<SalaryListPresenter> presenterProvider) {
    return new ConsultEmployeeSalaryResultActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ConsultEmployeeSalaryResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first, so inherited fields are set before the subclass presenter.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
