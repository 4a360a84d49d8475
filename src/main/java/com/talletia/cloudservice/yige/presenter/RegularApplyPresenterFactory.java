/*
 * Builds RegularApplyPresenter instances for Dagger from four providers, creating a new presenter
 * and asking each provider again on every get call. The two UseCase providers are told apart only
 * by position: the first goes to the presenter's first constructor slot and the other to the
 * second.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegularApplyPresenterFactory implements Factory {
    private final Provider<UseCase> useCaseProvider;

    private final Provider<UseCase> otherUseCaseProvider;

    private final Provider<ActorMapper> mapperProvider;

    private final Provider<Activity> activityProvider;

    public RegularApplyPresenterFactory(
            Provider<UseCase> useCaseProvider,
            Provider<UseCase> otherUseCaseProvider,
            Provider<ActorMapper> mapperProvider,
            Provider<Activity> activityProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider fails
        // later, when newPresenter calls get.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert otherUseCaseProvider != null;
        this.otherUseCaseProvider = otherUseCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    /**
     * Takes the providers in constructor order, so swapping the two UseCase providers would swap
     * the presenter's use cases silently.
     */
    public static Factory<RegularApplyPresenter> create(
            Provider<UseCase> useCaseProvider,
            Provider<UseCase> otherUseCaseProvider,
            Provider<ActorMapper> mapperProvider,
            Provider<Activity> activityProvider) {
        return new RegularApplyPresenterFactory(
                useCaseProvider,
                otherUseCaseProvider,
                mapperProvider,
                activityProvider);
    }

    public RegularApplyPresenter newPresenter() {
        // The values are passed in order: first use case, second use case, mapper, activity.
        return new RegularApplyPresenter(
                useCaseProvider.get(),
                otherUseCaseProvider.get(),
                mapperProvider.get(),
                activityProvider.get());
    }

    @Override
    public Object get() {
        return newPresenter();
    }
}
