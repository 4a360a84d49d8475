/*
 * Dagger Factory that builds an ApplyListPresenter by pulling an Activity, a UseCase and an
 * AwardMapper from its three providers, calling each provider on every get, so each call yields a
 * new presenter.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.AwardMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplyListPresenterFactory implements Factory<ApplyListPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<UseCase> useCaseProvider;

  private final Provider<AwardMapper> mapperProvider;

  public ApplyListPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<UseCase> useCaseProvider,
      Provider<AwardMapper> mapperProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApplyListPresenter get() {
    // Provider values are passed in the presenter constructor's order: activity, use case, mapper.
    return new ApplyListPresenter(
        activityProvider.get(), useCaseProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory and adds no caching.
   */
  public static Factory<ApplyListPresenter> create(
      Provider<Activity> activityProvider,
      Provider<UseCase> useCaseProvider,
      Provider<AwardMapper> mapperProvider) {
    return new ApplyListPresenterFactory(activityProvider, useCaseProvider, mapperProvider);
  }
}
