/*
 * Injects the cancel trip activity. injectMembers rejects a null instance, runs the
 * BaseApplyActivity injector, then assigns a TripApplyPresenter from the provider. create only
 * forwards to the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.TripApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 行程取消界面注射类
 */
public final class CancelTripActivityInjector implements MembersInjector<CancelTripActivity> {

    private final MembersInjector<BaseApplyActivity> baseInjector;

    private final Provider<TripApplyPresenter> presenterProvider;

    public CancelTripActivityInjector(MembersInjector<BaseApplyActivity> baseInjector, Provider<TripApplyPresenter> presenterProvider) {
        // These asserts take effect only with assertions enabled, so otherwise a null injector or
        // provider is stored until injectMembers uses it.
        assert baseInjector != null;

        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CancelTripActivity> create(MembersInjector<BaseApplyActivity> baseInjector, Provider<TripApplyPresenter> presenterProvider) {
        return new CancelTripActivityInjector(baseInjector, presenterProvider);
    }

    @Override
    public void injectMembers(CancelTripActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The apply-activity base members are injected before the presenter field is assigned.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
