/*
 * Dagger factory that builds a new ApprovalDetailsPresenter on every get call from six providers.
 * The static create method and the constructor take the same providers in the same order; get
 * resolves each provider once per call and passes the results in the presenter constructor's
 * parameter order.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CommentMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApprovalDetailsPresenterFactory implements Factory<ApprovalDetailsPresenter> {
  private final Provider<CommentMapper> approvalMapper;

  private final Provider<Activity> activity;

  private final Provider<UseCase> detailUseCase;

  private final Provider<UseCase> revokeUseCase;

  private final Provider<UseCase> remindUseCase;

  private final Provider<UseCase> approveUseCase;

  public ApprovalDetailsPresenterFactory(Provider<CommentMapper> approvalMapperProvider,
      Provider<Activity> activityProvider, Provider<UseCase> detailUseCaseProvider,
      Provider<UseCase> revokeUseCaseProvider,Provider<UseCase> remindUseCaseProvider,
      Provider<UseCase> approveUseCaseProvider) {
    // Java assert runs only when assertions are enabled; with them off, a null provider is stored
    // and fails later inside get.
    assert approvalMapperProvider != null;
    this.approvalMapper = approvalMapperProvider;
    assert activityProvider != null;
    this.activity = activityProvider;
    assert detailUseCaseProvider != null;
    this.detailUseCase = detailUseCaseProvider;
    assert revokeUseCaseProvider != null;
    this.revokeUseCase = revokeUseCaseProvider;
    assert remindUseCaseProvider != null;
    this.remindUseCase = remindUseCaseProvider;
    assert approveUseCaseProvider != null;
    this.approveUseCase = approveUseCaseProvider;
  }

  public static Factory<ApprovalDetailsPresenter> create(Provider<CommentMapper> approvalMapperProvider,
      Provider<Activity> activityProvider, Provider<UseCase> detailUseCaseProvider,
      Provider<UseCase> revokeUseCaseProvider,Provider<UseCase> remindUseCaseProvider,
      Provider<UseCase> approveUseCaseProvider) {
    return new ApprovalDetailsPresenterFactory(approvalMapperProvider, activityProvider,
        detailUseCaseProvider, revokeUseCaseProvider, remindUseCaseProvider,approveUseCaseProvider);
  }

  @Override
  public ApprovalDetailsPresenter get() {
    // The order detail, revoke, remind, approve must match the presenter constructor: all four are
    // plain UseCase, so a swap would still compile, and the @Named qualifiers on that constructor
    // play no part here.
    return new ApprovalDetailsPresenter(approvalMapper.get(), activity.get(),
        detailUseCase.get(), revokeUseCase.get(),remindUseCase.get(),approveUseCase.get());
  }
}
