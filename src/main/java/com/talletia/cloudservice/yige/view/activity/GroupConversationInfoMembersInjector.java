/*
 * Fills a GroupConversationInfoActivity: it first runs the base activity injector, then sets the
 * activity's presenter from a provider.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenter2;

public final class GroupConversationInfoMembersInjector
    implements dagger.MembersInjector<GroupConversationInfoActivity>  {
  private final dagger.MembersInjector<BaseActivity> baseInjector;
  private final javax.inject.Provider<GroupMemberPresenter2> serviceProvider;

  public GroupConversationInfoMembersInjector(
      dagger.MembersInjector<BaseActivity> baseInjector,
      javax.inject.Provider<GroupMemberPresenter2> serviceProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, at injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static dagger.MembersInjector<GroupConversationInfoActivity> create(
      dagger.MembersInjector<BaseActivity> baseInjector,
      javax.inject.Provider<GroupMemberPresenter2> serviceProvider) {
      return new GroupConversationInfoMembersInjector(baseInjector, serviceProvider);
  }

  @Override
  public void injectMembers(GroupConversationInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so members declared on BaseActivity are set before the subclass
    // field, and the provider is asked anew on each call.
    baseInjector.injectMembers(instance);
    instance.presenter = serviceProvider.get();  }
}
