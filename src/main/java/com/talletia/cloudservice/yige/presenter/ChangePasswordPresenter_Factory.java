/*
 * Each get() builds a new ChangePasswordPresenter, asking both providers for a UseCase and an
 * Activity on every call. The null checks in the constructor are Java asserts, so they run only
 * when assertions are enabled. Otherwise a null provider is stored and throws at the first get().
 * create is a static shortcut for the constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;

    public ChangePasswordPresenter_Factory(Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        return new ChangePasswordPresenter(useCaseProvider.get(),activityProvider.get());
    }

    public static Factory<ChangePasswordPresenter> create(Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
        return new ChangePasswordPresenter_Factory(useCaseProvider,activityProvider);
    }
}
