/*
 * Supplies DownloadPresenter instances by pulling a use case and an activity from their providers
 * each time get() or newInstance() is called.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadPresenterFactory implements Factory<DownloadPresenter> {

    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;

    /**
     * The asserts are checked only when assertions are enabled, so without them a null provider is
     * accepted here.
     */
    public DownloadPresenterFactory(Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;

        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<DownloadPresenter> create(
            Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
        return new DownloadPresenterFactory(useCaseProvider, activityProvider);
    }

    /**
     * Arguments follow the presenter constructor: use case first, then activity.
     */
    public DownloadPresenter newInstance() {
        return new DownloadPresenter(useCaseProvider.get(), activityProvider.get());
    }

    @Override
    public DownloadPresenter get() {
        return newInstance();
    }
}
