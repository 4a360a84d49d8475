/*
 * Builds LoginCompanyPresenter instances for the dependency graph. Each get call draws a value
 * from each of the four providers (login use case, create-company use case, CompanyUserConverter
 * and Activity) and constructs a new presenter, so calls never share a presenter. newInstance is
 * the static entry point that wraps the providers in this factory.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCompanyPresenterFactory
    implements Factory
{
    private final Provider<UseCase> loginUseCaseProvider;
    private final Provider<UseCase> createCompanyUseCaseProvider;
    private final Provider<CompanyUserConverter> companyMapperProvider;
    private final Provider<Activity> activityProvider;

    public LoginCompanyPresenterFactory(Provider<UseCase> loginUseCaseProvider,
            Provider<UseCase> createCompanyUseCaseProvider,
            Provider<CompanyUserConverter> companyMapperProvider,
            Provider<Activity> activityProvider)
    {
        // These null checks run only when assertions are enabled at runtime. Otherwise a null
        // provider fails later, inside createPresenter.
        assert loginUseCaseProvider != null;
        this.loginUseCaseProvider = loginUseCaseProvider;
        assert createCompanyUseCaseProvider != null;
        this.createCompanyUseCaseProvider = createCompanyUseCaseProvider;
        assert companyMapperProvider != null;
        this.companyMapperProvider = companyMapperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public LoginCompanyPresenter createPresenter()  {
        // The order must match the constructor: login use case, create-company use case,
        // converter, activity. The two UseCase providers have the same type, so swapping them
        // would still compile but would send logins through the create-company use case.
        return new LoginCompanyPresenter(loginUseCaseProvider.get(), createCompanyUseCaseProvider.get(), companyMapperProvider.get(), activityProvider.get());
    }

    /**
     * Returns the factory typed as Factory<LoginCompanyPresenter>, even though the class
     * implements the raw Factory.
     */
    public static Factory<LoginCompanyPresenter> newInstance(
                                     Provider<UseCase> loginUseCaseProvider,
                                     Provider<UseCase> createCompanyUseCaseProvider,
                                     Provider<CompanyUserConverter> companyMapperProvider,
                                     Provider<Activity> activityProvider)
    {
        return new LoginCompanyPresenterFactory(loginUseCaseProvider, createCompanyUseCaseProvider, companyMapperProvider, activityProvider);
    }

    /**
     * get returns Object because Factory is raw, but the object is always a new
     * LoginCompanyPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
