/*
 * Implements Dagger's Factory by building a new CommonApplyPresenter from four providers on each
 * get call. Every call pulls fresh values from all four providers, so sharing of the use cases,
 * mapper and activity depends on the providers themselves. Each provider is guarded by an assert,
 * which only takes effect when assertions are enabled. create simply forwards its arguments to the
 * constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonApplyPresenterFactory implements Factory<CommonApplyPresenter> {

    private final Provider<UseCase> useCaseProvider;

    private final Provider<UseCase> infoUseCaseProvider;

    private final Provider<ActorMapper> mapperProvider;

    private final Provider<Activity> activityProvider;

    public CommonApplyPresenterFactory(Provider<UseCase> useCaseProvider,
                                       Provider<UseCase> infoUseCaseProvider,
                                       Provider<ActorMapper> mapperProvider,
                                       Provider<Activity> activityProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;

        assert infoUseCaseProvider != null;
        this.infoUseCaseProvider = infoUseCaseProvider;

        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;

        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<CommonApplyPresenter> create(Provider<UseCase> useCaseProvider,
                                                       Provider<UseCase> infoUseCaseProvider,
                                                       Provider<ActorMapper> mapperProvider,
                                                       Provider<Activity> activityProvider) {
        return new CommonApplyPresenterFactory(useCaseProvider, infoUseCaseProvider, mapperProvider, activityProvider);
    }

    public CommonApplyPresenter newInstance() {
        // The first provider fills the submitCommonApplyRepository slot and the second fills the
        // commonApplyInfoUseCase slot, so callers of create must pass them in that order.
        return new CommonApplyPresenter(useCaseProvider.get(), infoUseCaseProvider.get(), mapperProvider.get(), activityProvider.get());
    }

    @Override
    public CommonApplyPresenter get() {
        return newInstance();
    }
}
