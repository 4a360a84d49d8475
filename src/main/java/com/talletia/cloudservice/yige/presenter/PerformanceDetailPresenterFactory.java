/*
 * Builds PerformanceDetailPresenter instances for dependency injection. The constructor, or the
 * static create that wraps it, keeps three providers. Each get call asks every provider for a
 * value and passes the values to a new presenter, in the presenter constructor's order.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** 
 * PerformanceDetailPresenter 工厂类
 */
public final class PerformanceDetailPresenterFactory implements Factory<PerformanceDetailPresenter> {
    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<ItemMapper> mapperProvider;

    public PerformanceDetailPresenterFactory(Provider<UseCase> useCaseProvider,
            Provider<Activity> activityProvider, Provider<ItemMapper> mapperProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later inside get.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static Factory<PerformanceDetailPresenter> create(Provider<UseCase> useCaseProvider,
            Provider<Activity> activityProvider, Provider<ItemMapper> mapperProvider) {
        return new PerformanceDetailPresenterFactory(useCaseProvider,
                activityProvider,
                mapperProvider);
    }

    /**
     * The argument order must match the presenter constructor: use case, activity, mapper. Each
     * call returns a new presenter built from whatever the providers return at that moment.
     */
    @Override
    public PerformanceDetailPresenter get() {
        return new PerformanceDetailPresenter(useCaseProvider.get(), activityProvider.get(),
                mapperProvider.get());
    }
}
