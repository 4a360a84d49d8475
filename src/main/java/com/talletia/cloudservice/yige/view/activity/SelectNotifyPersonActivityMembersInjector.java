/*
 * Fills the injected fields of a SelectNotifyPersonActivity for dagger. The BaseActivity injector
 * handles the inherited fields first, then presenter is set from the provider. A null instance is
 * rejected with NullPointerException before anything is written.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.EmployeeListPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectNotifyPersonActivityMembersInjector implements MembersInjector<SelectNotifyPersonActivity> {
  private final MembersInjector<BaseActivity> parentInjector;
  private final Provider<EmployeeListPresenter2> presenterProvider;

  public SelectNotifyPersonActivityMembersInjector(
      MembersInjector<BaseActivity> parentInjector,
      Provider<EmployeeListPresenter2> presenterProvider) {
    // Asserts run only with assertions enabled, so a null argument is otherwise caught later.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectNotifyPersonActivity> create(
      MembersInjector<BaseActivity> parentInjector,
      Provider<EmployeeListPresenter2> presenterProvider) {
    return new SelectNotifyPersonActivityMembersInjector(parentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(SelectNotifyPersonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Set after the parent so that the base-class fields are in place first; get runs on every
    // injection.
    instance.presenter = presenterProvider.get();
  }
}
