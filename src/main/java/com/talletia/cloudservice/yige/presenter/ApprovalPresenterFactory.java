/*
 * A Dagger Factory for ApprovalPresenter. It holds one provider per constructor dependency and
 * builds a new presenter from fresh provider values on each get. The three UseCase providers
 * cannot be told apart by type. Only their positions (list, result, record) keep each use case
 * tied to the right presenter field.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.PersonnelChangeMapper;
import com.talletia.cloudservice.yige.mapper.ProcessMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApprovalPresenterFactory implements Factory<ApprovalPresenter> {
    private final Provider<PersonnelChangeMapper> approvalListMapperProvider;

    private final Provider<ProcessMapper> approvalRecordMapperProvider;

    private final Provider<Activity> activityProvider;

    /**
     * Typed only as UseCase, like the next two fields. Nothing but constructor order separates the
     * list, result and record providers.
     */
    private final Provider<UseCase> approvalListUseCaseProvider;

    private final Provider<UseCase> approvalResultUseCaseProvider;

    private final Provider<UseCase> approvalRecordUseCaseProvider;

    public ApprovalPresenterFactory(
            Provider<PersonnelChangeMapper> approvalListMapperProvider,
            Provider<ProcessMapper> approvalRecordMapperProvider,
            Provider<Activity> activityProvider,
            Provider<UseCase> approvalListUseCaseProvider,
            Provider<UseCase> approvalResultUseCaseProvider,
            Provider<UseCase> approvalRecordUseCaseProvider) {
        // Each of these asserts is enforced only when the runtime has assertions enabled. Without
        // that, a null provider is kept and only fails inside get.
        assert approvalListMapperProvider != null;
        this.approvalListMapperProvider = approvalListMapperProvider;
        assert approvalRecordMapperProvider != null;
        this.approvalRecordMapperProvider = approvalRecordMapperProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert approvalListUseCaseProvider != null;
        this.approvalListUseCaseProvider = approvalListUseCaseProvider;
        assert approvalResultUseCaseProvider != null;
        this.approvalResultUseCaseProvider = approvalResultUseCaseProvider;
        assert approvalRecordUseCaseProvider != null;
        this.approvalRecordUseCaseProvider = approvalRecordUseCaseProvider;
    }

    @Override
    public ApprovalPresenter get() {
        // Passed in the presenter's parameter order: list mapper, record mapper, Activity, then
        // the list, result and record use cases.
        return new ApprovalPresenter(
                approvalListMapperProvider.get(),
                approvalRecordMapperProvider.get(),
                activityProvider.get(),
                approvalListUseCaseProvider.get(),
                approvalResultUseCaseProvider.get(),
                approvalRecordUseCaseProvider.get());
    }

    /**
     * A static convenience method that returns the factory typed as Factory. It takes its
     * arguments in the same order as the constructor.
     */
    public static Factory<ApprovalPresenter> create(
            Provider<PersonnelChangeMapper> approvalListMapperProvider,
            Provider<ProcessMapper> approvalRecordMapperProvider,
            Provider<Activity> activityProvider,
            Provider<UseCase> approvalListUseCaseProvider,
            Provider<UseCase> approvalResultUseCaseProvider,
            Provider<UseCase> approvalRecordUseCaseProvider) {
        return new ApprovalPresenterFactory(approvalListMapperProvider, approvalRecordMapperProvider, activityProvider, approvalListUseCaseProvider, approvalResultUseCaseProvider, approvalRecordUseCaseProvider);
    }
}
