/*
 * Builds AddMemberPresenter instances from two Providers, in the shape of a Dagger Factory. create
 * and the constructor only store the providers. Each get call goes through newPresenter, which
 * reads both providers at that moment and constructs a new presenter, so no presenter is cached
 * here.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddMemberPresenterFactory implements Factory<AddMemberPresenter>{
    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;

    public AddMemberPresenterFactory(Provider<UseCase> useCaseProvider2,
                                              Provider<Activity> activityProvider2) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later at get.
        assert useCaseProvider2 != null;
        this.useCaseProvider = useCaseProvider2;
        assert activityProvider2 != null;
        this.activityProvider = activityProvider2;
    }

    public static Factory<AddMemberPresenter> create(Provider<UseCase> useCaseProvider2,
                                                     Provider<Activity> activityProvider2) {
        return new AddMemberPresenterFactory(useCaseProvider2, activityProvider2);
    }


    public AddMemberPresenter newPresenter() {
        return new AddMemberPresenter(this.useCaseProvider.get(), this.activityProvider.get());
    }

    @Override
    public AddMemberPresenter get() {
        return newPresenter();
    }
}
