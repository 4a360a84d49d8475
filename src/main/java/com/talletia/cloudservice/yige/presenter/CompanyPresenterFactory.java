/*
 * Builds a CompanyPresenter on demand from three providers, passing the use case, the converter
 * and the activity in the order the presenter's constructor expects.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompanyPresenterFactory implements Factory<CompanyPresenter> {

    private final Provider<UseCase> useCaseProvider;
    private final Provider<CompanyUserConverter> mapperProvider;
    private final Provider<Activity> activityProvider;

    public CompanyPresenterFactory(Provider<UseCase> useCaseProvider,
                                   Provider<CompanyUserConverter> mapperProvider,
                                   Provider<Activity> activityProvider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // is stored and fails later in newInstance().
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;

        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;

        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<CompanyPresenter> create(Provider<UseCase> useCaseProvider,
                                                   Provider<CompanyUserConverter> mapperProvider,
                                                   Provider<Activity> activityProvider) {
        return new CompanyPresenterFactory(useCaseProvider, mapperProvider, activityProvider);
    }

    /**
     * Calls get() on every provider each time, so each presenter is built from whatever the
     * providers return at that moment. get() simply delegates here.
     */
    public CompanyPresenter newInstance() {
        return new CompanyPresenter(useCaseProvider.get(), mapperProvider.get(), activityProvider.get());
    }

    @Override
    public CompanyPresenter get() {
        return newInstance();
    }
}
