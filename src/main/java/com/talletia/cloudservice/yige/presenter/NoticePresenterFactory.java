/*
 * Creates NoticePresenter objects, asking the activity, use case and mapper providers for a value
 * on each call.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.NoticeMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoticePresenterFactory implements Factory<NoticePresenter> {

    private final Provider<Activity> activityProvider;
    private final Provider<UseCase> useCaseProvider;
    private final Provider<NoticeMapper> mapperProvider;

    public NoticePresenterFactory(Provider<Activity> activityProvider,
                                  Provider<UseCase> useCaseProvider,
                                  Provider<NoticeMapper> mapperProvider) {
        // These asserts are evaluated only when assertions are enabled. Otherwise null providers
        // pass through unchecked.
        assert activityProvider != null;
        this.activityProvider = activityProvider;

        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;

        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static Factory<NoticePresenter> create(Provider<Activity> activityProvider,
                                                  Provider<UseCase> useCaseProvider,
                                                  Provider<NoticeMapper> mapperProvider) {
        // Static helper returning the Factory type. It does the same as calling the constructor.
        return new NoticePresenterFactory(activityProvider, useCaseProvider, mapperProvider);
    }

    public NoticePresenter newInstance() {
        // Activity comes first, matching NoticePresenter's constructor. The other presenter
        // factories pass the activity later.
        return new NoticePresenter(activityProvider.get(), useCaseProvider.get(), mapperProvider.get());
    }

    @Override
    public NoticePresenter get() {
        // get() and newInstance() both return a new presenter on every call.
        return newInstance();
    }
}
