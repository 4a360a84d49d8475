/*
 * Builds a new SubmitApplyPresenter on each get() call from a use-case provider and an activity
 * provider, in constructor order; create() is a static shortcut for the constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitApplyPresenterFactory implements Factory<SubmitApplyPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<Activity> activityProvider;

  public SubmitApplyPresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
    // The asserts are checked only when assertions are enabled, so otherwise a null provider is
    // stored and throws NullPointerException at get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SubmitApplyPresenter get() {
    return new SubmitApplyPresenter(useCaseProvider.get(), activityProvider.get());
  }

  public static Factory<SubmitApplyPresenter> create(
      Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
    return new SubmitApplyPresenterFactory(useCaseProvider, activityProvider);
  }
}
