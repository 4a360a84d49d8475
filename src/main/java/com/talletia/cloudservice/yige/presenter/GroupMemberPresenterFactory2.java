/*
 * Builds GroupMemberPresenter3 instances in Dagger Factory form from two UseCase providers and an
 * Activity provider. Both use case providers have the same type, so position alone separates them:
 * the add provider comes first and the remove provider second, in the constructor, in create and
 * in newPresenter. Each get call reads all three providers and constructs a new presenter.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupMemberPresenterFactory2 implements Factory<GroupMemberPresenter3>{
    private final Provider<UseCase> addToGroupUseCaseProvider;
    private final Provider<UseCase> removeFromGroupUseCaseProvider;
    private final Provider<Activity> activityProvider;

    public GroupMemberPresenterFactory2(Provider<UseCase> addToGroupUseCaseProvider2,
                                       Provider<UseCase> removeFromGroupUseCaseProvider2,
                                       Provider<Activity> activityProvider2) {
        // Checked only when Java assertions are enabled.
        assert addToGroupUseCaseProvider2 != null;
        this.addToGroupUseCaseProvider = addToGroupUseCaseProvider2;
        assert removeFromGroupUseCaseProvider2 != null;
        this.removeFromGroupUseCaseProvider = removeFromGroupUseCaseProvider2;
        assert activityProvider2 != null;
        this.activityProvider = activityProvider2;
    }

    public static Factory<GroupMemberPresenter3> create(Provider<UseCase> addToGroupUseCaseProvider2,
                                                       Provider<UseCase> removeFromGroupUseCaseProvider2,
                                                       Provider<Activity> activityProvider2){
        return new GroupMemberPresenterFactory2(addToGroupUseCaseProvider2, removeFromGroupUseCaseProvider2, activityProvider2);
    }


    public GroupMemberPresenter3 newPresenter() {
        // Add use case first and remove use case second, matching the presenter constructor's
        // parameter order.
        return new GroupMemberPresenter3(this.addToGroupUseCaseProvider.get(), this.removeFromGroupUseCaseProvider.get(),
                this.activityProvider.get());
    }

    @Override
    public GroupMemberPresenter3 get() {
        return newPresenter();
    }
}
