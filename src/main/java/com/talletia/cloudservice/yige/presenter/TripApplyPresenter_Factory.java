/*
 * Each get() builds a new TripApplyPresenter from five providers, asking each provider again on
 * every call. Two presenters share a use case only if its provider returns the same instance.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripApplyPresenter_Factory implements Factory<TripApplyPresenter> {
    private final Provider<UseCase> cancelTripInfoUseCaseProvider;

    private final Provider<UseCase> cancelTripUseCaseProvider;

    private final Provider<UseCase> getApplyActorUseCaseProvider;

    private final Provider<ActorMapper> converterProvider;

    private final Provider<Activity> activityProvider;

    /**
     * The three UseCase providers share one type, so their order links each to its role: details
     * first, then cancel, then approvers. Reordering them here or in create would swap the flows
     * without any type error.
     */
    public TripApplyPresenter_Factory(
            Provider<UseCase> cancelTripInfoUseCaseProvider,
            Provider<UseCase> cancelTripUseCaseProvider,
            Provider<UseCase> getApplyActorUseCaseProvider,
            Provider<ActorMapper> converterProvider,
            Provider<Activity> activityProvider) {
        // These are Java asserts and run only when assertions are enabled. Otherwise a null
        // provider is stored and throws at the first get().
        assert cancelTripInfoUseCaseProvider != null;
        this.cancelTripInfoUseCaseProvider = cancelTripInfoUseCaseProvider;
        assert cancelTripUseCaseProvider != null;
        this.cancelTripUseCaseProvider = cancelTripUseCaseProvider;
        assert getApplyActorUseCaseProvider != null;
        this.getApplyActorUseCaseProvider = getApplyActorUseCaseProvider;
        assert converterProvider != null;
        this.converterProvider = converterProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public TripApplyPresenter get() {
        // The arguments follow the presenter constructor's parameter order exactly, and that order
        // keeps the three use cases in their roles.
        return new TripApplyPresenter(
                cancelTripInfoUseCaseProvider.get(),
                cancelTripUseCaseProvider.get(),
                getApplyActorUseCaseProvider.get(),
                converterProvider.get(),
                activityProvider.get());
    }

    /**
     * A static shortcut that returns the factory through its Factory interface, with the same
     * argument order as the constructor.
     */
    public static Factory<TripApplyPresenter> create(
            Provider<UseCase> cancelTripInfoUseCaseProvider,
            Provider<UseCase> cancelTripUseCaseProvider,
            Provider<UseCase> getApplyActorUseCaseProvider,
            Provider<ActorMapper> converterProvider,
            Provider<Activity> activityProvider) {
        return new TripApplyPresenter_Factory(
                cancelTripInfoUseCaseProvider,
                cancelTripUseCaseProvider,
                getApplyActorUseCaseProvider,
                converterProvider,
                activityProvider);
    }
}
