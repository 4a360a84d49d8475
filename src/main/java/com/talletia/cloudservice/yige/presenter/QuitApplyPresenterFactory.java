/*
 * Builds QuitApplyPresenter instances for dependency injection from four providers. The
 * constructor, or the static create that wraps it, stores them. Each get call draws one value from
 * every provider and passes them to a new presenter in the constructor's order.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** 
 * 离职申请详情工厂类
 */
public final class QuitApplyPresenterFactory implements Factory<QuitApplyPresenter> {
    /**
     * Both use-case providers have the type Provider<UseCase>, so their order alone tells the
     * submit provider from the detail provider.
     */
    private final Provider<UseCase> quitUseCaseProvider;
    private final Provider<UseCase> quitApplyUseCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<ActorMapper> mapperProvider;

    public QuitApplyPresenterFactory(Provider<UseCase> quitUseCaseProvider,
            Provider<UseCase> quitApplyUseCaseProvider,
            Provider<Activity> activityProvider, Provider<ActorMapper> mapperProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later inside get.
        assert quitUseCaseProvider != null;
        this.quitUseCaseProvider = quitUseCaseProvider;
        assert quitApplyUseCaseProvider != null;
        this.quitApplyUseCaseProvider = quitApplyUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static Factory<QuitApplyPresenter> create(Provider<UseCase> quitUseCaseProvider,
            Provider<UseCase> quitApplyUseCaseProvider,
            Provider<Activity> activityProvider, Provider<ActorMapper> mapperProvider) {
        return new QuitApplyPresenterFactory(quitUseCaseProvider,
                quitApplyUseCaseProvider,
                activityProvider,
                mapperProvider);
    }

    /**
     * The order must match the presenter constructor: submit use case, detail use case, activity,
     * mapper.
     */
    @Override
    public QuitApplyPresenter get() {
        return new QuitApplyPresenter(quitUseCaseProvider.get(), quitApplyUseCaseProvider.get(),
                activityProvider.get(), mapperProvider.get());
    }
}
