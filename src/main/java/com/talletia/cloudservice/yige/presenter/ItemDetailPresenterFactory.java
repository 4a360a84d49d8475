/*
 * Builds ItemDetailPresenter instances from a UseCase provider and an Activity provider, in Dagger
 * Factory form. create only wraps the constructor. Each get goes through newPresenter, which reads
 * both providers at call time and returns a new presenter.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemDetailPresenterFactory implements Factory<ItemDetailPresenter>{
    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;

    public ItemDetailPresenterFactory(Provider<UseCase> useCaseProvider2,
                                             Provider<Activity> activityProvider2){
        // These null checks run only when Java assertions are enabled.
        assert useCaseProvider2 != null;
        this.useCaseProvider = useCaseProvider2;
        assert activityProvider2 != null;
        this.activityProvider = activityProvider2;
    }

    public static Factory<ItemDetailPresenter> create(Provider<UseCase> useCaseProvider2,
                                                      Provider<Activity> activityProvider2){
        return new ItemDetailPresenterFactory(useCaseProvider2, activityProvider2);
    }


    public ItemDetailPresenter newPresenter() {
        return new ItemDetailPresenter(this.useCaseProvider.get(), this.activityProvider.get());
    }

    @Override
    public ItemDetailPresenter get() {
        return newPresenter();
    }
}
