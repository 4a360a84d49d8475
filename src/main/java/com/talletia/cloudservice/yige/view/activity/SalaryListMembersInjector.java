/*
 * Injects the salary list activity. A null instance throws NullPointerException. Otherwise the
 * base activity injector runs first and then the presenter field is set from the provider, so
 * inherited fields are ready before it.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.SalaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalaryListMembersInjector implements MembersInjector<SalaryListActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<SalaryPresenter> presenterProvider;

    public SalaryListMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<SalaryPresenter> presenterProvider) {
        // These are asserts, checked only with assertions enabled. Otherwise a null provider only
        // shows up as a NullPointerException at injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SalaryListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(instance);
        // The provider is asked again on every injection.
        instance.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<SalaryListActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<SalaryPresenter> presenterProvider) {
        return new SalaryListMembersInjector(baseInjector, presenterProvider);
    }
}
