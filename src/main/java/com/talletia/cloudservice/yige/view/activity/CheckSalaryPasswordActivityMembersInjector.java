/*
 * Dagger members injector for CheckSalaryPasswordActivity. injectMembers runs the BaseActivity
 * injector for inherited fields, then sets salaryPresenter from the provider. The static create
 * method is a factory that calls the same constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.SalaryPasswordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckSalaryPasswordActivityMembersInjector implements MembersInjector<CheckSalaryPasswordActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<SalaryPasswordPresenter> presenterProvider;

  public CheckSalaryPasswordActivityMembersInjector(MembersInjector<BaseActivity> baseInjector,
      Provider<SalaryPasswordPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails on first use.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckSalaryPasswordActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<SalaryPasswordPresenter> presenterProvider) {
    return new CheckSalaryPasswordActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CheckSalaryPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so inherited fields are ready before the subclass field is
    // set.
    baseInjector.injectMembers(instance);
    instance.salaryPresenter = presenterProvider.get();
  }
}
