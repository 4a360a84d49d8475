/*
 * Creates GroupMemberPresenter2 objects from four providers, one per constructor argument,
 * fetching a value from each provider on every get() call.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.GroupMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupMemberPresenterFactory implements Factory<GroupMemberPresenter2> {

    /**
     * Both use-case providers have the same type, so which one feeds which constructor slot
     * depends only on argument position.
     */
    private final Provider<UseCase> getGroupMemberUseCaseProvider;
    private final Provider<UseCase> quitGroupUseCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<GroupMapper> mapperProvider;

    public GroupMemberPresenterFactory(Provider<UseCase> getGroupMemberUseCaseProvider,
                                       Provider<UseCase> quitGroupUseCaseProvider,
                                       Provider<Activity> activityProvider,
                                       Provider<GroupMapper> mapperProvider) {
        // Assertions run only when enabled at runtime. With them disabled, a null provider is kept
        // and fails at the first newInstance().
        assert getGroupMemberUseCaseProvider != null;
        this.getGroupMemberUseCaseProvider = getGroupMemberUseCaseProvider;

        assert quitGroupUseCaseProvider != null;
        this.quitGroupUseCaseProvider = quitGroupUseCaseProvider;

        assert activityProvider != null;
        this.activityProvider = activityProvider;

        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static Factory<GroupMemberPresenter2> create(Provider<UseCase> getGroupMemberUseCaseProvider,
                                                        Provider<UseCase> quitGroupUseCaseProvider,
                                                        Provider<Activity> activityProvider,
                                                        Provider<GroupMapper> mapperProvider) {
        return new GroupMemberPresenterFactory(getGroupMemberUseCaseProvider,
                quitGroupUseCaseProvider,
                activityProvider,
                mapperProvider);
    }

    public GroupMemberPresenter2 newInstance() {
        // Position matters: the first use case fills the member-loading slot and the second the
        // quit slot. Swapping them still compiles but would load members through the quit use
        // case.
        return new GroupMemberPresenter2(getGroupMemberUseCaseProvider.get(),
                quitGroupUseCaseProvider.get(),
                activityProvider.get(),
                mapperProvider.get());
    }

    @Override
    public GroupMemberPresenter2 get() {
        // Delegates so that get() and newInstance() build presenters the same way.
        return newInstance();
    }
}
