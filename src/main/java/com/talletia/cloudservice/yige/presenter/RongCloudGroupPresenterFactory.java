/*
 * Builds RongCloudGroupPresenter instances for the dependency graph. Each get call draws the
 * create use case, the refresh use case and the Activity from their providers and constructs a new
 * presenter, so calls never share a presenter. newInstance is the static entry point that wraps
 * the providers in this factory.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RongCloudGroupPresenterFactory
    implements Factory
{
    private final Provider<UseCase> createGroupUseCaseProvider;
    private final Provider<UseCase> refreshGroupUseCaseProvider;
    private final Provider<Activity> activityProvider;

    public RongCloudGroupPresenterFactory(Provider<UseCase> createGroupUseCaseProvider,
                                          Provider<UseCase> refreshGroupUseCaseProvider,
                                          Provider<Activity> activityProvider)
    {
        // These null checks run only when assertions are enabled at runtime. Otherwise a null
        // provider fails later, inside createPresenter.
        assert createGroupUseCaseProvider != null;
        this.createGroupUseCaseProvider = createGroupUseCaseProvider;
        assert refreshGroupUseCaseProvider != null;
        this.refreshGroupUseCaseProvider = refreshGroupUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public RongCloudGroupPresenter createPresenter()  {
        // The order must match the constructor: create use case, refresh use case, activity. Both
        // use case providers have the same type, so swapping them would still compile but would
        // route each request through the other use case.
        return new RongCloudGroupPresenter(createGroupUseCaseProvider.get(), refreshGroupUseCaseProvider.get(), activityProvider.get());
    }

    public static Factory<RongCloudGroupPresenter> newInstance(
                                     Provider<UseCase> createGroupUseCaseProvider,
                                     Provider<UseCase> refreshGroupUseCaseProvider,
                                     Provider<Activity> activityProvider)
    {
        return new RongCloudGroupPresenterFactory(createGroupUseCaseProvider, refreshGroupUseCaseProvider, activityProvider);
    }

    /**
     * get returns Object because Factory is raw, but the object is always a new
     * RongCloudGroupPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
