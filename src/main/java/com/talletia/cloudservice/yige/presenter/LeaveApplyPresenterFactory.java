/*
 * Produces LeaveApplyPresenter objects from five providers, fetching a value from each one every
 * time a presenter is built.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaveApplyPresenterFactory implements Factory<LeaveApplyPresenter> {

    /**
     * Supplies the submit use case, which fills the presenter's leaveUseCase slot.
     */
    private final Provider<UseCase> useCaseProvider;
    /**
     * The three use-case providers share one type, so they are matched to the presenter's named
     * parameters only by position.
     */
    private final Provider<UseCase> getApplyActorUseCaseProvider;
    private final Provider<UseCase> applyTimeUnitUseCaseProvider;
    private final Provider<ActorMapper> mapperProvider;
    private final Provider<Activity> activityProvider;

    public LeaveApplyPresenterFactory(Provider<UseCase> useCaseProvider,
                                      Provider<UseCase> getApplyActorUseCaseProvider,
                                      Provider<UseCase> applyTimeUnitUseCaseProvider,
                                      Provider<ActorMapper> mapperProvider,
                                      Provider<Activity> activityProvider) {
        // Checked only with assertions enabled. Otherwise a null provider is stored and fails when
        // newInstance() calls get() on it.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;

        assert getApplyActorUseCaseProvider != null;
        this.getApplyActorUseCaseProvider = getApplyActorUseCaseProvider;

        assert applyTimeUnitUseCaseProvider != null;
        this.applyTimeUnitUseCaseProvider = applyTimeUnitUseCaseProvider;

        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;

        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<LeaveApplyPresenter> create(Provider<UseCase> useCaseProvider,
                                                      Provider<UseCase> getApplyActorUseCaseProvider,
                                                      Provider<UseCase> applyTimeUnitUseCaseProvider,
                                                      Provider<ActorMapper> mapperProvider,
                                                      Provider<Activity> activityProvider) {
        return new LeaveApplyPresenterFactory(useCaseProvider, getApplyActorUseCaseProvider,
                applyTimeUnitUseCaseProvider, mapperProvider, activityProvider);
    }

    public LeaveApplyPresenter newInstance() {
        // Order must match the constructor: submit use case, approver use case, time-unit use
        // case, mapper, activity. Swapping the use-case providers still compiles but sends
        // requests through the wrong use case.
        return new LeaveApplyPresenter(useCaseProvider.get(), getApplyActorUseCaseProvider.get(),
                applyTimeUnitUseCaseProvider.get(), mapperProvider.get(), activityProvider.get());
    }

    @Override
    public LeaveApplyPresenter get() {
        // Delegates to newInstance() so both build paths are the same.
        return newInstance();
    }
}
