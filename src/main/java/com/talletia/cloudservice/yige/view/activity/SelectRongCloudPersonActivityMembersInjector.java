/*
 * Fills the injected fields of a SelectRongCloudPersonActivity for dagger. It delegates first to
 * the SelectNotifyPersonActivity injector, which covers everything the parent class declares, then
 * sets presenter2 from its own provider. Null instances are rejected before any field is written.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.GroupMemberPresenter3;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectRongCloudPersonActivityMembersInjector implements MembersInjector<SelectRongCloudPersonActivity> {
  private final MembersInjector<SelectNotifyPersonActivity> parentInjector;
  private final Provider<GroupMemberPresenter3> presenterProvider;

  public SelectRongCloudPersonActivityMembersInjector(
      MembersInjector<SelectNotifyPersonActivity> parentInjector,
      Provider<GroupMemberPresenter3> presenterProvider) {
    // Asserts are active only when enabled on the JVM; without them a null surfaces later.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectRongCloudPersonActivity> create(
      MembersInjector<SelectNotifyPersonActivity> parentInjector,
      Provider<GroupMemberPresenter3> presenterProvider) {
    return new SelectRongCloudPersonActivityMembersInjector(parentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(SelectRongCloudPersonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // presenter2 sits beside the presenter inherited from the parent type, so both end up set
    // after one call.
    instance.presenter2 = presenterProvider.get();
  }
}
