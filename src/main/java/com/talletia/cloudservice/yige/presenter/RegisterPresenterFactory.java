/*
 * Builds RegisterPresenter instances for dependency injection from three providers. The
 * constructor, or the static create that wraps it, stores them. Each get call draws one value from
 * every provider and passes them to a new presenter in the constructor's order.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** 
 * 注册Presenter 工厂类
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    /**
     * Both use-case providers have the type Provider<UseCase>, so only their order tells the code
     * provider from the register provider.
     */
    private final Provider<UseCase> getIdentifyCodeUseCaseProvider;
    private final Provider<UseCase> registerUserUseCaseProvider;
    private final Provider<Activity> activityProvider;

    public RegisterPresenterFactory(Provider<UseCase> getIdentifyCodeUseCaseProvider,
        Provider<UseCase> registerUserUseCaseProvider,
        Provider<Activity> activityProvider){
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later inside get.
        assert getIdentifyCodeUseCaseProvider != null;
        this.getIdentifyCodeUseCaseProvider = getIdentifyCodeUseCaseProvider;
        assert registerUserUseCaseProvider != null;
        this.registerUserUseCaseProvider = registerUserUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<RegisterPresenter> create(Provider<UseCase> getIdentifyCodeUseCaseProvider,
        Provider<UseCase> registerUserUseCaseProvider,
        Provider<Activity> activityProvider){
        return new RegisterPresenterFactory(getIdentifyCodeUseCaseProvider,
            registerUserUseCaseProvider,
            activityProvider);
    }

    /**
     * The order must match the presenter constructor: code use case, register use case, then
     * activity.
     */
    @Override
    public RegisterPresenter get(){
        return new RegisterPresenter(getIdentifyCodeUseCaseProvider.get(),
            registerUserUseCaseProvider.get(),
            activityProvider.get());
    }
}
