/*
 * Dagger members injector for MainActivity. BaseActivity's injector fills the inherited fields,
 * then an AppUpdatePresenter from the provider is stored in mainPresenter; create only wraps the
 * constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.AppUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<AppUpdatePresenter> presenterProvider;

    public MainActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector, Provider<AppUpdatePresenter> presenterProvider) {
        // Asserts check only when assertions are enabled; otherwise a null argument is kept and
        // fails later, inside injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(MembersInjector<BaseActivity> baseMembersInjector, Provider<AppUpdatePresenter> presenterProvider) {
        return new MainActivityMembersInjector(baseMembersInjector, presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base is injected first, then mainPresenter, so the subclass field is set on a
            // filled base; the provider is asked once per call.
            this.baseMembersInjector.injectMembers(instance);
            instance.mainPresenter = this.presenterProvider.get();
        }
    }
}
