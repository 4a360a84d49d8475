/*
 * Injects the actor selection activity. injectMembers throws NullPointerException on a null
 * instance, runs the base activity injector, and then sets the presenter field to a
 * LoginPresenter2 from the provider. This order fills base fields first.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.LoginPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectActorMembersInjector implements MembersInjector<SelectActorActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<LoginPresenter2> presenterProvider;

    public SelectActorMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<LoginPresenter2> presenterProvider) {
        // These assert-based checks apply only when assertions are enabled. Otherwise nulls pass
        // through and fail at the first injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SelectActorActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(instance);
        // Each injectMembers call fetches from the provider again.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<SelectActorActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<LoginPresenter2> presenterProvider) {
        return new SelectActorMembersInjector(baseInjector, presenterProvider);
    }
}
