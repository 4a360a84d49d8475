/*
 * Performs Dagger member injection for the change password activity. injectMembers throws on a
 * null instance, injects BaseActivity members, then sets the presenter from one provider.get()
 * call. create wraps the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivityInjector implements MembersInjector<ChangePasswordActivity> {

    private final MembersInjector<BaseActivity> baseInjector;

    private final Provider<ChangePasswordPresenter> presenterProvider;

    public ChangePasswordActivityInjector(MembersInjector<BaseActivity> baseInjector, Provider<ChangePasswordPresenter> presenterProvider) {
        // Assertions are normally disabled at runtime, in which case a null argument passes here
        // and fails only inside injectMembers.
        assert baseInjector != null;

        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChangePasswordActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<ChangePasswordPresenter> presenterProvider) {
        return new ChangePasswordActivityInjector(baseInjector, presenterProvider);
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass injection runs ahead of the presenter, so the base members exist first.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
