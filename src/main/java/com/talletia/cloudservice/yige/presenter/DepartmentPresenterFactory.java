/*
 * Builds DepartmentPresenter instances for the dependency graph. Each get call draws one use case,
 * one activity and one OrgConverter from their providers and constructs a new presenter, so calls
 * never share a presenter. newInstance wraps the three providers in this factory.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.OrgConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentPresenterFactory
    implements Factory
{
    private final Provider<UseCase> getUserInfoUseCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<OrgConverter> mapperProvider;

    public DepartmentPresenterFactory(Provider<UseCase> getUserInfoUseCaseProvider,
                                      Provider<Activity> activityProvider,
                                      Provider<OrgConverter> mapperProvider)
    {
        // These null checks run only when assertions are enabled at runtime. Otherwise a null
        // provider fails later, when createPresenter calls get on it.
        assert getUserInfoUseCaseProvider != null;
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public DepartmentPresenter createPresenter()  {
        // The order must match the presenter constructor: use case, activity, converter.
        return new DepartmentPresenter(getUserInfoUseCaseProvider.get(), activityProvider.get(), mapperProvider.get());
    }

    public static Factory<DepartmentPresenter> newInstance(
                                     Provider<UseCase> getUserInfoUseCaseProvider,
                                     Provider<Activity> activityProvider,
                                     Provider<OrgConverter> mapperProvider)
    {
        return new DepartmentPresenterFactory(getUserInfoUseCaseProvider, activityProvider, mapperProvider);
    }

    /**
     * With the raw Factory type, get returns Object, but the object is always a new
     * DepartmentPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
