/*
 * Sets up a DepartmentListActivity for Dagger in a fixed order. The BaseActivity injector fills
 * the inherited fields, then presenter receives a DepartmentPresenter from the provider. Whether
 * that presenter is shared or new per activity depends on the provider.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.DepartmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepartmentListActivityMembersInjector implements MembersInjector<DepartmentListActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<DepartmentPresenter> presenterProvider;

  public DepartmentListActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<DepartmentPresenter> presenterProvider) {  
    // These asserts run only with assertions enabled, so nulls are not rejected here otherwise.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepartmentListActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<DepartmentPresenter> presenterProvider) {
      return new DepartmentListActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(DepartmentListActivity instance) {
    // A null instance fails fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
