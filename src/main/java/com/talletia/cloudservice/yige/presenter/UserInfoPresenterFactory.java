/*
 * Builds UserInfoPresenter instances for the dependency graph. Each get call draws the get use
 * case, the edit use case, the Activity and the OrgConverter from their providers and constructs a
 * new presenter, so calls never share a presenter. newInstance is the static entry point that
 * wraps the four providers in this factory.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.OrgConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterFactory
    implements Factory
{
    private final Provider<UseCase> getUserInfoUseCaseProvider;
    private final Provider<UseCase> editUserInfoUseCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<OrgConverter> mapperProvider;

    public UserInfoPresenterFactory(Provider<UseCase> getUserInfoUseCaseProvider,
                                    Provider<UseCase> editUserInfoUseCaseProvider,
                                    Provider<Activity> activityProvider,
                                    Provider<OrgConverter> mapperProvider)
    {
        // These null checks run only when assertions are enabled at runtime. Otherwise a null
        // provider fails later, inside createPresenter.
        assert getUserInfoUseCaseProvider != null;
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
        assert editUserInfoUseCaseProvider != null;
        this.editUserInfoUseCaseProvider = editUserInfoUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public UserInfoPresenter createPresenter()  {
        // The order must match the constructor: get use case, edit use case, activity, converter.
        // The two UseCase providers have the same type, so swapping them would still compile but
        // would send saves through the load use case.
        return new UserInfoPresenter(getUserInfoUseCaseProvider.get(), editUserInfoUseCaseProvider.get(), activityProvider.get(), mapperProvider.get());
    }

    /**
     * Returns the factory typed as Factory<UserInfoPresenter>, even though the class implements
     * the raw Factory.
     */
    public static Factory<UserInfoPresenter> newInstance(
                                     Provider<UseCase> getUserInfoUseCaseProvider,
                                     Provider<UseCase> editUserInfoUseCaseProvider,
                                     Provider<Activity> activityProvider,
                                     Provider<OrgConverter> mapperProvider)
    {
        return new UserInfoPresenterFactory(getUserInfoUseCaseProvider, editUserInfoUseCaseProvider, activityProvider, mapperProvider);
    }

    /**
     * get returns Object because Factory is raw, but the object is always a new UserInfoPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
