/*
 * Supplies TravelApplyPresenter instances through Dagger's Factory interface. create() stores five
 * providers, and every get() pulls one value from each and builds a new presenter, caching nothing
 * between calls.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TravelApplyPresenter on each get() from its five providers.
 */
public final class TravelApplyPresenterFactory implements Factory<TravelApplyPresenter> {
    private final Provider<UseCase> travelApplyUseCaseProvider;
    private final Provider<UseCase> getApplyActorUseCaseProvider;
    private final Provider<UseCase> getTravelUseCaseProvider;
    /**
     * The mapper and activity providers come in the opposite order from
     * TransferApplyPresenterFactory. This matches this presenter's constructor, which takes the
     * mapper before the activity.
     */
    private final Provider<ActorMapper> mapperProvider;
    private final Provider<Activity> activityProvider;

    public TravelApplyPresenterFactory(Provider<UseCase> travelApplyUseCaseProvider,
                                       Provider<UseCase> getApplyActorUseCaseProvider,
                                       Provider<UseCase> getTravelUseCaseProvider,
                                       Provider<ActorMapper> mapperProvider,
                                       Provider<Activity> activityProvider) {
        this.travelApplyUseCaseProvider = travelApplyUseCaseProvider;
        this.getApplyActorUseCaseProvider = getApplyActorUseCaseProvider;
        this.getTravelUseCaseProvider = getTravelUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.activityProvider = activityProvider;
    }

    public static Factory<TravelApplyPresenter> create(Provider<UseCase> travelApplyUseCaseProvider,
                                                       Provider<UseCase> getApplyActorUseCaseProvider,
                                                       Provider<UseCase> getTravelUseCaseProvider,
                                                       Provider<ActorMapper> mapperProvider,
                                                       Provider<Activity> activityProvider) {
        return new TravelApplyPresenterFactory(travelApplyUseCaseProvider, getApplyActorUseCaseProvider,
                getTravelUseCaseProvider, mapperProvider, activityProvider);
    }

    @Override
    public TravelApplyPresenter get() {
        // The order here must match the constructor exactly: submit use case, approver use case,
        // summary use case, mapper, activity.
        return new TravelApplyPresenter(travelApplyUseCaseProvider.get(), getApplyActorUseCaseProvider.get(),
                getTravelUseCaseProvider.get(), mapperProvider.get(), activityProvider.get());
    }
}
