/*
 * Builds PasswordPresenter instances from a UseCase provider and an Activity provider, in Dagger
 * Factory form. The constructor stores both providers, create wraps it, and get delegates to
 * newPresenter, which reads both providers at call time and returns a new presenter on every call.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter>{
    private final Provider<UseCase> useCaseProvider;

    private final Provider<Activity> activityProvider;

    public PasswordPresenterFactory(Provider<UseCase> useCaseProvider2,
                                      Provider<Activity> activityProvider2) {
        // Checked only when Java assertions are enabled.
        assert useCaseProvider2 != null;
        this.useCaseProvider = useCaseProvider2;
        assert activityProvider2 != null;
        this.activityProvider = activityProvider2;
    }

    public static Factory<PasswordPresenter> create(Provider<UseCase> useCaseProvider2,
                                              Provider<Activity> activityProvider2) {
        return new PasswordPresenterFactory(useCaseProvider2, activityProvider2);
    }


    public PasswordPresenter newPresenter() {
        return new PasswordPresenter(this.useCaseProvider.get(), this.activityProvider.get());
    }

    @Override
    public PasswordPresenter get() {
        return newPresenter();
    }
}
