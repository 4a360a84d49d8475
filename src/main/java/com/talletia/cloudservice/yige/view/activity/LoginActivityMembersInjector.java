/*
 * Dagger members injector for LoginActivity. BaseActivity's injector fills the inherited fields,
 * then a LoginPresenter from the provider goes into loginPresenter; create is a static wrapper for
 * the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<LoginPresenter> presenterProvider;

    public LoginActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<LoginPresenter> presenterProvider) {
        // Asserts only check when assertions are enabled; without them a null argument is stored
        // and fails later in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<LoginPresenter> presenterProvider) {
        return new LoginActivityMembersInjector(baseMembersInjector, presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base injection runs first, so loginPresenter is set on an activity whose
            // inherited fields are already filled.
            this.baseMembersInjector.injectMembers(instance);
            instance.loginPresenter = this.presenterProvider.get();
        }
    }
}
