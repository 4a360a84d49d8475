/*
 * Injects the regular-apply activity. injectMembers rejects a null instance with
 * NullPointerException, runs the base apply-activity injector, and only then assigns
 * regularApplyPresenter from the provider.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.RegularApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegularApplyMembersInjector implements MembersInjector<RegularApplyActivity> {
    private final MembersInjector<BaseApplyActivity> baseInjector;
    private final Provider<RegularApplyPresenter> presenterProvider;

    public RegularApplyMembersInjector(MembersInjector<BaseApplyActivity> baseInjector, Provider<RegularApplyPresenter> presenterProvider) {
        // These null checks are asserts and apply only with assertions enabled. Without them, a
        // null injector or provider is kept and fails on the first injectMembers call.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RegularApplyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(instance);
        // RegularApplyRunnable reads this field, so that task must not run before injection has
        // happened.
        instance.regularApplyPresenter = this.presenterProvider.get();
    }

    public static MembersInjector<RegularApplyActivity> create(MembersInjector<BaseApplyActivity> baseInjector, Provider<RegularApplyPresenter> presenterProvider) {
        return new RegularApplyMembersInjector(baseInjector, presenterProvider);
    }
}
