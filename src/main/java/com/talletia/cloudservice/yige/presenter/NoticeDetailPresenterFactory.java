/*
 * Dagger Factory that produces a NoticeDetailPresenter from an Activity provider and a UseCase
 * provider, calling both on every get.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoticeDetailPresenterFactory implements Factory<NoticeDetailPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<UseCase> useCaseProvider;

  public NoticeDetailPresenterFactory(
      Provider<Activity> activityProvider, Provider<UseCase> useCaseProvider) {
    // These null checks run only when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NoticeDetailPresenter get() {
    // The activity comes first, matching the presenter constructor.
    return new NoticeDetailPresenter(activityProvider.get(), useCaseProvider.get());
  }

  /**
   * Static helper that wraps the two providers in a new factory.
   */
  public static Factory<NoticeDetailPresenter> create(
      Provider<Activity> activityProvider, Provider<UseCase> useCaseProvider) {
    return new NoticeDetailPresenterFactory(activityProvider, useCaseProvider);
  }
}
