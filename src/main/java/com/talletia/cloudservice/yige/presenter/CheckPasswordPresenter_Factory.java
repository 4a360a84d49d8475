/*
 * Each get() builds a new CheckPasswordPresenter from whatever the UseCase and Activity providers
 * return at that moment. The constructor's null checks are Java asserts, active only with
 * assertions enabled. create is a static shortcut that returns the factory as its Factory
 * interface.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckPasswordPresenter_Factory implements Factory<CheckPasswordPresenter> {
    private final Provider<UseCase> useCaseProvider;

    private final Provider<Activity> activityProvider;

    public CheckPasswordPresenter_Factory(Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public CheckPasswordPresenter get() {
        return new CheckPasswordPresenter(useCaseProvider.get(),activityProvider.get());
    }

    public static Factory<CheckPasswordPresenter> create(Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
        return new CheckPasswordPresenter_Factory(useCaseProvider,activityProvider);
    }
}
