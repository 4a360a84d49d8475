/*
 * A Dagger Factory that builds a new ApprovalDetailPresenter on each get call. It pulls the use
 * case, the Activity and the ClockItemConverter from their providers at that moment. create is a
 * static entry point that only wraps the constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ClockItemConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApprovalDetailPresenterFactory implements Factory<ApprovalDetailPresenter> {
    private final Provider<UseCase> approvalDetailUseCaseProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<ClockItemConverter> detailMapperProvider;

    public ApprovalDetailPresenterFactory(
            Provider<UseCase> approvalDetailUseCaseProvider,
            Provider<Activity> activityProvider,
            Provider<ClockItemConverter> detailMapperProvider) {
        // These assert checks run only when Java assertions are enabled. Otherwise a null provider
        // is stored here and fails later, when get dereferences it.
        assert approvalDetailUseCaseProvider != null;
        this.approvalDetailUseCaseProvider = approvalDetailUseCaseProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert detailMapperProvider != null;
        this.detailMapperProvider = detailMapperProvider;
    }

    @Override
    public ApprovalDetailPresenter get() {
        // The arguments must follow the presenter constructor's order: use case, Activity,
        // converter. Each get queries every provider again, so no presenter instance is kept here.
        return new ApprovalDetailPresenter(
                approvalDetailUseCaseProvider.get(),
                activityProvider.get(),
                detailMapperProvider.get());
    }

    public static Factory<ApprovalDetailPresenter> create(
            Provider<UseCase> approvalDetailUseCaseProvider,
            Provider<Activity> activityProvider,
            Provider<ClockItemConverter> detailMapperProvider) {
        return new ApprovalDetailPresenterFactory(approvalDetailUseCaseProvider, activityProvider, detailMapperProvider);
    }
}
