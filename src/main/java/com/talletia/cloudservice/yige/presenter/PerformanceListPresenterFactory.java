package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ScheduleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** 
 * PerformanceListPresenter 工厂类
 */
public final class PerformanceListPresenterFactory implements Factory<PerformanceListPresenter> {
    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<ScheduleMapper> mapperProvider;

    /**
     * Each provider must be non-null. The asserts only check this when assertions are enabled;
     * otherwise a null surfaces as an exception in get().
     */
    public PerformanceListPresenterFactory(Provider<UseCase> useCaseProvider,
            Provider<Activity> activityProvider, Provider<ScheduleMapper> mapperProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static Factory<PerformanceListPresenter> create(Provider<UseCase> useCaseProvider,
            Provider<Activity> activityProvider, Provider<ScheduleMapper> mapperProvider) {
        return new PerformanceListPresenterFactory(useCaseProvider,
                activityProvider,
                mapperProvider);
    }

    /**
     * Each call builds a new presenter from fresh provider lookups. Arguments go in the
     * constructor's order: use case, activity, mapper.
     */
    @Override
    public PerformanceListPresenter get() {
        return new PerformanceListPresenter(useCaseProvider.get(), activityProvider.get(),
                mapperProvider.get());
    }
}
