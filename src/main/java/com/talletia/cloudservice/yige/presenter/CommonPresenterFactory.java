/*
 * Builds AddEmployeePresenter instances for dependency injection. The constructor, or the static
 * create that wraps it, keeps two providers. Each get call pulls a UseCase and an Activity from
 * them and passes both to a new presenter.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** 
 * UseCase与Activity Presenter的工厂
 */
public final class CommonPresenterFactory implements Factory<AddEmployeePresenter> {
    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;

    public CommonPresenterFactory(Provider<UseCase> useCaseProvider,
            Provider<Activity> activityProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later inside get.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<AddEmployeePresenter> create(Provider<UseCase> useCaseProvider,
            Provider<Activity> activityProvider) {
        return new CommonPresenterFactory(useCaseProvider,
                activityProvider);
    }

    /**
     * A new presenter is built on every call, in the presenter constructor's order: use case, then
     * activity.
     */
    @Override
    public AddEmployeePresenter get() {
        return new AddEmployeePresenter(useCaseProvider.get(), activityProvider.get());
    }
}
