/*
 * Injects the user registration activity. A null instance throws NullPointerException up front.
 * Otherwise the base activity injector runs first, then registerPresenter is set from the
 * provider, so base fields are ready before the presenter field is assigned.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterUserMembersInjector implements MembersInjector<RegisterUserActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<RegisterPresenter> presenterProvider;

    public RegisterUserMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<RegisterPresenter> presenterProvider) {
        // Assert-only checks that are active just with assertions enabled. Without them, a null
        // injector or provider is accepted here.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RegisterUserActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(instance);
        // Each injection asks the provider once more.
        instance.registerPresenter = this.presenterProvider.get();
    }

    public static MembersInjector<RegisterUserActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<RegisterPresenter> presenterProvider) {
        return new RegisterUserMembersInjector(baseInjector, presenterProvider);
    }
}
