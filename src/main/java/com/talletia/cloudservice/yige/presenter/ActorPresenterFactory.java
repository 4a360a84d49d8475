/*
 * Builds ActorPresenter instances for Dagger from five providers, one for each constructor
 * argument. Every get call asks each provider for a fresh value and constructs a new presenter, so
 * this factory caches nothing. The three UseCase providers are matched only by position: the first
 * fills the resumption slot, the second the apply-actor slot and the third the revoke-info slot.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActorPresenterFactory implements Factory {
    private final Provider<UseCase> useCaseProvider;

    private final Provider<UseCase> secondUseCaseProvider;

    private final Provider<UseCase> thirdUseCaseProvider;

    private final Provider<ActorMapper> mapperProvider;

    private final Provider<Activity> activityProvider;

    public ActorPresenterFactory(
            Provider<UseCase> useCaseProvider,
            Provider<UseCase> secondUseCaseProvider,
            Provider<UseCase> thirdUseCaseProvider,
            Provider<ActorMapper> mapperProvider,
            Provider<Activity> activityProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and only fails when newPresenter calls get on it.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert secondUseCaseProvider != null;
        this.secondUseCaseProvider = secondUseCaseProvider;
        assert thirdUseCaseProvider != null;
        this.thirdUseCaseProvider = thirdUseCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    /**
     * Takes the providers in the same order as the constructor, so swapping two UseCase providers
     * here would swap the presenter's use cases without any error.
     */
    public static Factory<ActorPresenter> create(
            Provider<UseCase> useCaseProvider,
            Provider<UseCase> secondUseCaseProvider,
            Provider<UseCase> thirdUseCaseProvider,
            Provider<ActorMapper> mapperProvider,
            Provider<Activity> activityProvider) {
        return new ActorPresenterFactory(
                useCaseProvider,
                secondUseCaseProvider,
                thirdUseCaseProvider,
                mapperProvider,
                activityProvider);
    }

    public ActorPresenter newPresenter() {
        // The provider values map onto ActorPresenter's parameters in order: resumption,
        // apply-actor, revoke-info, mapper, activity.
        return new ActorPresenter(
                useCaseProvider.get(),
                secondUseCaseProvider.get(),
                thirdUseCaseProvider.get(),
                mapperProvider.get(),
                activityProvider.get());
    }

    @Override
    public Object get() {
        // Each call returns a new presenter, never a shared one.
        return newPresenter();
    }
}
