/*
 * Dagger Factory that builds a LeaveRecordPresenter from UseCase, Activity and MessageMapper2
 * providers. It calls each provider on every get, so each call gives a separate presenter
 * instance.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.MessageMapper2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaveRecordPresenterFactory implements Factory<LeaveRecordPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<MessageMapper2> mapperProvider;

  public LeaveRecordPresenterFactory(
      Provider<UseCase> useCaseProvider,
      Provider<Activity> activityProvider,
      Provider<MessageMapper2> mapperProvider) {
    // The asserts reject null providers only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LeaveRecordPresenter get() {
    // Values go to the presenter constructor in its order: use case, activity, mapper.
    return new LeaveRecordPresenter(
        useCaseProvider.get(), activityProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the same three providers.
   */
  public static Factory<LeaveRecordPresenter> create(
      Provider<UseCase> useCaseProvider,
      Provider<Activity> activityProvider,
      Provider<MessageMapper2> mapperProvider) {
    return new LeaveRecordPresenterFactory(useCaseProvider, activityProvider, mapperProvider);
  }
}
