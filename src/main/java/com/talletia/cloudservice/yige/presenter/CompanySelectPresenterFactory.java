/*
 * Supplies CompanySelectPresenter instances from four Providers, in Dagger Factory form. The
 * constructor stores each provider after an assertion check, create wraps the constructor, and get
 * delegates to newPresenter. newPresenter reads every provider at call time and builds a new
 * presenter on each call. Two of the providers share the type Provider<UseCase>, so only their
 * position tells them apart: the list provider comes first and the group provider second.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompanySelectPresenterFactory implements Factory<CompanySelectPresenter>{
    /**
     * This field holds a Provider, not a UseCase; get is called on it each time a presenter is
     * built.
     */
    private final Provider<UseCase> listUseCase;

    private final Provider<UseCase> groupUseCase;

    private final Provider<Activity> activityProvider;

    private final Provider<CompanyUserConverter> mapperProvider;

    public CompanySelectPresenterFactory(Provider<UseCase> listUseCaseProvider,
                                 Provider<UseCase> groupUseCaseProvider,
                                 Provider<Activity> activityProvider2, Provider<CompanyUserConverter> mapperProvider2) {
        // These four checks run only when Java assertions are enabled.
        assert listUseCaseProvider != null;
        this.listUseCase = listUseCaseProvider;
        assert groupUseCaseProvider != null;
        this.groupUseCase = groupUseCaseProvider;
        assert activityProvider2 != null;
        this.activityProvider = activityProvider2;
        assert mapperProvider2 != null;
        this.mapperProvider = mapperProvider2;
    }

    public static Factory<CompanySelectPresenter> create(Provider<UseCase> listUseCaseProvider,
                                                         Provider<UseCase> groupUseCaseProvider, Provider<Activity> activityProvider2, Provider<CompanyUserConverter> mapperProvider2) {
        return new CompanySelectPresenterFactory(listUseCaseProvider,  groupUseCaseProvider,  activityProvider2, mapperProvider2);
    }


    public CompanySelectPresenter newPresenter() {
        // Passes the list use case, group use case, Activity and converter in that order, each
        // freshly read from its provider.
        return new CompanySelectPresenter(this.listUseCase.get(), this.groupUseCase.get(), this.activityProvider.get(), this.mapperProvider.get());
    }

    @Override
    public CompanySelectPresenter get() {
        return newPresenter();
    }
}
