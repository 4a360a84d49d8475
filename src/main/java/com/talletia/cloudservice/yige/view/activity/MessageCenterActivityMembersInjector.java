/*
 * Dagger members injector for MessageCenterActivity. BaseActivity's injector fills the inherited
 * fields, then a MessageCenterPresenter from the provider is stored in messagePresenter; create is
 * a static wrapper for the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivityMembersInjector implements MembersInjector<MessageCenterActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<MessageCenterPresenter> presenterProvider;

    public MessageCenterActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<MessageCenterPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled; without them a null argument is
        // stored and fails later in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessageCenterActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<MessageCenterPresenter> presenterProvider) {
        return new MessageCenterActivityMembersInjector(baseMembersInjector, presenterProvider);
    }

    @Override
    public void injectMembers(MessageCenterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited fields are injected before messagePresenter. The provider is asked once
            // per injection, and its binding decides whether the presenter is new or shared.
            this.baseMembersInjector.injectMembers(instance);
            instance.messagePresenter = this.presenterProvider.get();
        }
    }
}
