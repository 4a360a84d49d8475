/*
 * A Dagger Factory that builds a new BonusDetailPresenter on each get, from its use-case, Activity
 * and DetailConverter providers. create only wraps the constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.DetailConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BonusDetailPresenterFactory implements Factory<BonusDetailPresenter> {
    private final Provider<UseCase> bonusDetailUseCaseProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<DetailConverter> bonusDetailMapperProvider;

    public BonusDetailPresenterFactory(
            Provider<UseCase> bonusDetailUseCaseProvider,
            Provider<Activity> activityProvider,
            Provider<DetailConverter> bonusDetailMapperProvider) {
        // The assertions run only when enabled. Otherwise a null provider fails later, when get
        // dereferences it.
        assert bonusDetailUseCaseProvider != null;
        this.bonusDetailUseCaseProvider = bonusDetailUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert bonusDetailMapperProvider != null;
        this.bonusDetailMapperProvider = bonusDetailMapperProvider;
    }

    @Override
    public BonusDetailPresenter get() {
        // The order matches the presenter constructor: use case, Activity, converter.
        return new BonusDetailPresenter(
                bonusDetailUseCaseProvider.get(),
                activityProvider.get(),
                bonusDetailMapperProvider.get());
    }

    public static Factory<BonusDetailPresenter> create(
            Provider<UseCase> bonusDetailUseCaseProvider,
            Provider<Activity> activityProvider,
            Provider<DetailConverter> bonusDetailMapperProvider) {
        return new BonusDetailPresenterFactory(bonusDetailUseCaseProvider, activityProvider, bonusDetailMapperProvider);
    }
}
