/*
 * Builds SignPresenter instances from four Providers, in Dagger Factory form. The constructor
 * stores each provider after an assertion check, create wraps the constructor, and get delegates
 * to newPresenter, which reads every provider at call time and returns a new presenter. The two
 * UseCase providers share a type, so only their order keeps them apart: the sign provider comes
 * first and the leader provider second.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ContactMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignPresenterFactory implements Factory<SignPresenter>{
    private final Provider<UseCase> signUseCaseProvider;
    private final Provider<UseCase> leaderUseCaseProvider;
    private final Provider<ContactMapper> mapperProvider;
    private final Provider<Activity> activityProvider;

    public SignPresenterFactory(Provider<UseCase> signUseCaseProvider2,
                                       Provider<UseCase> leaderUseCaseProvider2,
                                       Provider<ContactMapper> mapperProvider2,
                                       Provider<Activity> activityProvider2) {
        // These four checks run only when Java assertions are enabled.
        assert signUseCaseProvider2 != null;
        this.signUseCaseProvider = signUseCaseProvider2;
        assert leaderUseCaseProvider2 != null;
        this.leaderUseCaseProvider = leaderUseCaseProvider2;
        assert mapperProvider2 != null;
        this.mapperProvider = mapperProvider2;
        assert activityProvider2 != null;
        this.activityProvider = activityProvider2;
    }

    public static Factory<SignPresenter> create(Provider<UseCase> signUseCaseProvider2,
                                          Provider<UseCase> leaderUseCaseProvider2,
                                          Provider<ContactMapper> mapperProvider2,
                                          Provider<Activity> activityProvider2) {
        return new SignPresenterFactory(signUseCaseProvider2, leaderUseCaseProvider2, mapperProvider2, activityProvider2);
    }


    public SignPresenter newPresenter() {
        // Passes sign use case, leader use case, mapper and Activity in that order, matching the
        // SignPresenter constructor.
        return new SignPresenter(this.signUseCaseProvider.get(), this.leaderUseCaseProvider.get(), this.mapperProvider.get(),
                this.activityProvider.get());
    }

    @Override
    public SignPresenter get() {
        return newPresenter();
    }
}
