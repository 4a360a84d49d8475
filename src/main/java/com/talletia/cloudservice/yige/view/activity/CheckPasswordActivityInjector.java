/*
 * Injects the check password activity. injectMembers refuses null, delegates BaseActivity fields
 * to the base injector, then stores a CheckPasswordPresenter from the provider. create is a plain
 * factory for this injector.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.CheckPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPasswordActivityInjector implements MembersInjector<CheckPasswordActivity> {

    private final MembersInjector<BaseActivity> baseInjector;

    private final Provider<CheckPasswordPresenter> presenterProvider;

    public CheckPasswordActivityInjector(MembersInjector<BaseActivity> baseInjector, Provider<CheckPasswordPresenter> presenterProvider) {
        // These asserts check nothing unless assertions are enabled, so nulls may be stored and
        // only fail when injectMembers dereferences them.
        assert baseInjector != null;

        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CheckPasswordActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<CheckPasswordPresenter> presenterProvider) {
        return new CheckPasswordActivityInjector(baseInjector, presenterProvider);
    }

    @Override
    public void injectMembers(CheckPasswordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class is populated before the presenter is set.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
