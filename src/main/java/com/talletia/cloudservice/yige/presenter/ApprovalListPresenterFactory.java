/*
 * Dagger factory for WifiPresenter: it holds three UseCase providers, a WifiMapper provider and an
 * Activity provider, and each get call resolves them all and builds a new presenter.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.WifiMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApprovalListPresenterFactory implements Factory<WifiPresenter> {
  private final Provider<UseCase> approvalUseCase;

  private final Provider<UseCase> remindUseCase;

  private final Provider<UseCase> revokeUseCase;

  private final Provider<WifiMapper> approvalRepo;

  private final Provider<Activity> activity;

  public ApprovalListPresenterFactory(
      Provider<UseCase> approvalUseCaseProvider,
      Provider<UseCase> remindUseCaseProvider,
      Provider<UseCase> revokeUseCaseProvider,
      Provider<WifiMapper> approvalRepoProvider,
      Provider<Activity> activityProvider) {
    // Each assert guards a provider only when assertions are enabled at runtime.
    assert approvalUseCaseProvider != null;
    this.approvalUseCase = approvalUseCaseProvider;
    assert remindUseCaseProvider != null;
    this.remindUseCase = remindUseCaseProvider;
    assert revokeUseCaseProvider != null;
    this.revokeUseCase = revokeUseCaseProvider;
    assert approvalRepoProvider != null;
    this.approvalRepo = approvalRepoProvider;
    assert activityProvider != null;
    this.activity = activityProvider;
  }

  public static Factory<WifiPresenter> create(
      Provider<UseCase> approvalUseCaseProvider,
      Provider<UseCase> remindUseCaseProvider,
      Provider<UseCase> revokeUseCaseProvider,
      Provider<WifiMapper> approvalRepoProvider,
      Provider<Activity> activityProvider) {
    return new ApprovalListPresenterFactory(
        approvalUseCaseProvider, remindUseCaseProvider, revokeUseCaseProvider, approvalRepoProvider, activityProvider);
  }

  @Override
  public WifiPresenter get() {
    // The three UseCase values share one type, so only their order (approval, remind, revoke) ties
    // each one to its WifiPresenter parameter; keep it aligned with that constructor.
    return new WifiPresenter(
        approvalUseCase.get(), remindUseCase.get(), revokeUseCase.get(), approvalRepo.get(), activity.get());
  }
}
