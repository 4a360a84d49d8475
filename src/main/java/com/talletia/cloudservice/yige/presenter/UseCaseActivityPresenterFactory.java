/*
 * Builds a new GroupMemberPresenter on each get call. It draws a UseCase, the Activity and a
 * UserInfoMapper from their providers and passes them to that presenter's constructor. newInstance
 * wraps the three providers in this factory and returns it typed as Factory<GroupMemberPresenter>.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.UserInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseActivityPresenterFactory
    implements Factory
{
    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<UserInfoMapper> userInfoMapperProvider;

    public UseCaseActivityPresenterFactory(Provider<UseCase> useCaseProvider,
            Provider<Activity> activityProvider,
            Provider<UserInfoMapper> userInfoMapperProvider)
    {
        // These null checks run only when assertions are enabled at runtime. Otherwise a null
        // provider fails later, inside createPresenter.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert userInfoMapperProvider != null;
        this.userInfoMapperProvider = userInfoMapperProvider;
    }

    public GroupMemberPresenter createPresenter()  {
        // The arguments are passed in the order use case, activity, mapper.
        return new GroupMemberPresenter(useCaseProvider.get(), activityProvider.get(), userInfoMapperProvider.get());
    }

    public static Factory<GroupMemberPresenter> newInstance(
            Provider<UseCase> useCaseProvider,
            Provider<Activity> activityProvider,
            Provider<UserInfoMapper> userInfoMapperProvider)
    {
        return new UseCaseActivityPresenterFactory(useCaseProvider, activityProvider, userInfoMapperProvider);
    }

    /**
     * get returns Object because Factory is raw, but the object is always a new
     * GroupMemberPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}
