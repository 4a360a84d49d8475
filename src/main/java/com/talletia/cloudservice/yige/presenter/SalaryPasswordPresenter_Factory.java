/*
 * Each get() builds a new SalaryPasswordPresenter from three providers, queried afresh on every
 * call. The two UseCase providers share one type, so their order is the only thing linking each to
 * its flow: the load provider comes first and the save provider second. Swapping them in the
 * constructor or in create would swap loading and saving. The null checks are Java asserts and run
 * only with assertions enabled, and create simply wraps the constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SalaryPasswordPresenter_Factory implements Factory<SalaryPasswordPresenter> {
    private final Provider<UseCase> getSalaryPasswordUseCaseProvider;
    private final Provider<UseCase> setSalaryPasswordUseCaseProvider;
    private final Provider<Activity> activityProvider;

    public SalaryPasswordPresenter_Factory(Provider<UseCase> getSalaryPasswordUseCaseProvider, Provider<UseCase> setSalaryPasswordUseCaseProvider, Provider<Activity> activityProvider) {
        assert getSalaryPasswordUseCaseProvider != null;
        this.getSalaryPasswordUseCaseProvider = getSalaryPasswordUseCaseProvider;
        assert setSalaryPasswordUseCaseProvider != null;
        this.setSalaryPasswordUseCaseProvider = setSalaryPasswordUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public SalaryPasswordPresenter get() {
        return new SalaryPasswordPresenter(getSalaryPasswordUseCaseProvider.get(), setSalaryPasswordUseCaseProvider.get(),activityProvider.get());
    }

    public static Factory<SalaryPasswordPresenter> create(Provider<UseCase> getSalaryPasswordUseCaseProvider, Provider<UseCase> setSalaryPasswordUseCaseProvider,Provider<Activity> activityProvider) {
        return new SalaryPasswordPresenter_Factory(getSalaryPasswordUseCaseProvider,setSalaryPasswordUseCaseProvider,activityProvider);
    }
}
