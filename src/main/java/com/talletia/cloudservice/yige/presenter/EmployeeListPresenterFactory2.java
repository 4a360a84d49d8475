/*
 * Builds EmployeeListPresenter2 instances from three Providers, in Dagger Factory form. Because
 * the presenter's constructor is called directly here, its @Named qualifier has no effect on this
 * path: whichever UseCase provider is passed to create is the one used. Every get call reads all
 * three providers anew and returns a new presenter.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ContactMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmployeeListPresenterFactory2 implements Factory<EmployeeListPresenter2>{
    private final Provider<UseCase> useCaseProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<ContactMapper> mapperProvider;

    public EmployeeListPresenterFactory2(Provider<UseCase> useCaseProvider2,
                                        Provider<Activity> activityProvider2, Provider<ContactMapper> mapperProvider2) {
        // Checked only when Java assertions are enabled.
        assert useCaseProvider2 != null;
        this.useCaseProvider = useCaseProvider2;
        assert activityProvider2 != null;
        this.activityProvider = activityProvider2;
        assert mapperProvider2 != null;
        this.mapperProvider = mapperProvider2;
    }

    public static Factory<EmployeeListPresenter2> create(
            Provider<UseCase> useCaseProvider2,
            Provider<Activity> activityProvider2, Provider<ContactMapper> mapperProvider2) {
        return new EmployeeListPresenterFactory2(useCaseProvider2, activityProvider2, mapperProvider2);
    }


    public EmployeeListPresenter2 newPresenter() {
        // Argument order is use case, Activity, mapper, matching the presenter constructor shown.
        return new EmployeeListPresenter2(this.useCaseProvider.get(), this.activityProvider.get(), this.mapperProvider.get());
    }

    @Override
    public EmployeeListPresenter2 get() {
        return newPresenter();
    }
}
