/*
 * Implements Dagger's Factory by building a new SalaryListPresenter from a use case, an activity
 * and a MonthConverter provider on each get call. Every call queries the providers again rather
 * than caching a presenter. Null providers are rejected only through assert, which needs
 * assertions enabled.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.MonthConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryListPresenterFactory implements Factory<SalaryListPresenter> {

    private final Provider<UseCase> useCaseProvider;
    
    private final Provider<Activity> activityProvider;
    
    private final Provider<MonthConverter> mapperProvider;
    
    public SalaryListPresenterFactory(Provider<UseCase> useCaseProvider, 
                                      Provider<Activity> activityProvider, 
                                      Provider<MonthConverter> mapperProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static Factory<SalaryListPresenter> create(Provider<UseCase> useCaseProvider,
                                                      Provider<Activity> activityProvider,
                                                      Provider<MonthConverter> mapperProvider) {
        return new SalaryListPresenterFactory(useCaseProvider, activityProvider, mapperProvider);
    }

    public SalaryListPresenter newInstance() {
        // The order here is use case, then activity, then converter, which matches the presenter
        // constructor.
        return new SalaryListPresenter(useCaseProvider.get(), activityProvider.get(), mapperProvider.get());
    }

    @Override
    public SalaryListPresenter get() {
        return newInstance();
    }
}
