/*
 * Supplies TransferApplyPresenter instances through Dagger's Factory interface. create() wraps the
 * four providers, and every get() asks each provider for a value and passes them to the presenter
 * constructor in a fixed order. Nothing is cached, so two get() calls give two presenters, each
 * built from whatever its providers return at that moment.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TransferApplyPresenter on each get() from its four providers.
 */
public final class TransferApplyPresenterFactory implements Factory<TransferApplyPresenter> {
    /**
     * Both UseCase providers have the same type, so only their position tells them apart. Swapping
     * them in create() or in get() would still compile but would hand the presenter the wrong use
     * case.
     */
    private final Provider<UseCase> transferUseCaseProvider;
    private final Provider<UseCase> transferApplyUseCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<ActorMapper> mapperProvider;

    public TransferApplyPresenterFactory(Provider<UseCase> transferUseCaseProvider,
                                         Provider<UseCase> transferApplyUseCaseProvider,
                                         Provider<Activity> activityProvider,
                                         Provider<ActorMapper> mapperProvider) {
        this.transferUseCaseProvider = transferUseCaseProvider;
        this.transferApplyUseCaseProvider = transferApplyUseCaseProvider;
        this.activityProvider = activityProvider;
        this.mapperProvider = mapperProvider;
    }

    public static Factory<TransferApplyPresenter> create(Provider<UseCase> transferUseCaseProvider,
                                                         Provider<UseCase> transferApplyUseCaseProvider,
                                                         Provider<Activity> activityProvider,
                                                         Provider<ActorMapper> mapperProvider) {
        return new TransferApplyPresenterFactory(transferUseCaseProvider, transferApplyUseCaseProvider,
                activityProvider, mapperProvider);
    }

    @Override
    public TransferApplyPresenter get() {
        return new TransferApplyPresenter(transferUseCaseProvider.get(), transferApplyUseCaseProvider.get(),
                activityProvider.get(), mapperProvider.get());
    }
}
