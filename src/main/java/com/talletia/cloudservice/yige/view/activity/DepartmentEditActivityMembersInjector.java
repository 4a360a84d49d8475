/*
 * Dagger members injector for DepartmentEditActivity. injectMembers hands the instance to the
 * BaseActivity injector, then fills presenter with a UserInfoPresenter from the provider. Both
 * collaborators are only stored at construction and are first used when injectMembers runs.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DepartmentEditActivityMembersInjector implements MembersInjector<DepartmentEditActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<UserInfoPresenter> presenterProvider;

  public DepartmentEditActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<UserInfoPresenter> presenterProvider) {  
    // These asserts check only when assertions are enabled. Otherwise a null would fail on the
    // first injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepartmentEditActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<UserInfoPresenter> presenterProvider) {
      return new DepartmentEditActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(DepartmentEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own presenter field.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
