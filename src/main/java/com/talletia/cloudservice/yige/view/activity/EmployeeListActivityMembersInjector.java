/*
 * Dagger members injector for EmployeeListActivity. injectMembers runs the BaseActivity injector
 * on the instance, then assigns presenter from the EmployeeListPresenter provider. Nothing is
 * resolved until injectMembers runs, since construction only stores the two collaborators.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.EmployeeListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmployeeListActivityMembersInjector implements MembersInjector<EmployeeListActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<EmployeeListPresenter> presenterProvider;

  public EmployeeListActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<EmployeeListPresenter> presenterProvider) {  
    // These are effective only with assertions enabled. Otherwise a null is kept and fails on
    // first use.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmployeeListActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<EmployeeListPresenter> presenterProvider) {
      return new EmployeeListActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(EmployeeListActivity instance) {
    // Rejects a null target before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
