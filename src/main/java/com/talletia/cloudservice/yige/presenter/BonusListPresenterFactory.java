/*
 * A Dagger Factory that builds a fresh BonusListPresenter on each get, taking the use case,
 * Activity and CalendarEventConverter from providers. create is a static wrapper around the
 * constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CalendarEventConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BonusListPresenterFactory implements Factory<BonusListPresenter> {
    private final Provider<UseCase> bonusListUseCaseProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<CalendarEventConverter> bonusListMapperProvider;

    public BonusListPresenterFactory(
            Provider<UseCase> bonusListUseCaseProvider,
            Provider<Activity> activityProvider,
            Provider<CalendarEventConverter> bonusListMapperProvider) {
        // These asserts take effect only when assertions are enabled at runtime.
        assert bonusListUseCaseProvider != null;
        this.bonusListUseCaseProvider = bonusListUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert bonusListMapperProvider != null;
        this.bonusListMapperProvider = bonusListMapperProvider;
    }

    @Override
    public BonusListPresenter get() {
        // The order must follow the presenter constructor: use case, Activity, converter.
        return new BonusListPresenter(
                bonusListUseCaseProvider.get(),
                activityProvider.get(),
                bonusListMapperProvider.get());
    }

    public static Factory<BonusListPresenter> create(
            Provider<UseCase> bonusListUseCaseProvider,
            Provider<Activity> activityProvider,
            Provider<CalendarEventConverter> bonusListMapperProvider) {
        return new BonusListPresenterFactory(bonusListUseCaseProvider, activityProvider, bonusListMapperProvider);
    }
}
