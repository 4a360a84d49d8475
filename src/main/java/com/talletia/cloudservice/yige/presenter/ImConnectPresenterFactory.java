/*
 * Dagger Factory that creates an ImConnectPresenter from a UseCase provider and an Activity
 * provider, asking both for a value on every get.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImConnectPresenterFactory implements Factory<ImConnectPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<Activity> activityProvider;

  public ImConnectPresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
    // These checks run only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImConnectPresenter get() {
    // The use case is passed before the activity, matching the presenter constructor.
    return new ImConnectPresenter(useCaseProvider.get(), activityProvider.get());
  }

  /**
   * Static helper that wraps the two providers in a new factory.
   */
  public static Factory<ImConnectPresenter> create(
      Provider<UseCase> useCaseProvider, Provider<Activity> activityProvider) {
    return new ImConnectPresenterFactory(useCaseProvider, activityProvider);
  }
}
