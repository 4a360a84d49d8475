/*
 * Fills the injectable fields of a ConversationActivity for Dagger. injectMembers runs the
 * BaseActivity injector on the instance, then assigns conversationPresenter from the
 * GroupMemberPresenter provider. The provider is asked once per injectMembers call, so whether
 * each activity gets its own presenter depends on that provider's scope.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConversationActivityMembersInjector implements MembersInjector<ConversationActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<GroupMemberPresenter> presenterProvider;

  public ConversationActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<GroupMemberPresenter> presenterProvider) {  
    // These are checked only when assertions are enabled. Otherwise a null would be stored and
    // would surface later, at injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<GroupMemberPresenter> presenterProvider) {
      return new ConversationActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.conversationPresenter = presenterProvider.get();
  }
}
