/*
 * Builds a new ChangeHeadIconPresenter on each get() call, asking the use-case provider and then
 * the activity provider once each; create() is a static shortcut for the constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityUseCasePresenterFactory implements Factory<ChangeHeadIconPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<Activity> activityProvider;

  public ActivityUseCasePresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
    // The asserts are checked only when assertions are enabled, so otherwise a null provider is
    // stored and throws NullPointerException when get() calls it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangeHeadIconPresenter get() {
    return new ChangeHeadIconPresenter(useCaseProvider.get(), activityProvider.get());
  }

  public static Factory<ChangeHeadIconPresenter> create(
      Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
    return new ActivityUseCasePresenterFactory(useCaseProvider, activityProvider);
  }
}
