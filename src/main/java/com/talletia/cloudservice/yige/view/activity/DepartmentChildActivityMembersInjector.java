/*
 * Injects a DepartmentChildActivity for Dagger. BaseActivity's injector fills the inherited
 * members first, then departmentPresenter is set from the ContactPresenter provider. A presenter
 * is fetched from the provider on every injectMembers call.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ContactPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepartmentChildActivityMembersInjector implements MembersInjector<DepartmentChildActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<ContactPresenter> presenterProvider;

  public DepartmentChildActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<ContactPresenter> presenterProvider) {  
    // The null checks work only when assertions are enabled. Without them, a null surfaces later,
    // when injectMembers uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepartmentChildActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<ContactPresenter> presenterProvider) {
      return new DepartmentChildActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(DepartmentChildActivity instance) {
    // A null target throws before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.departmentPresenter = presenterProvider.get();
  }
}
