/*
 * Dagger Factory that builds a PayrollListPresenter from Activity, UseCase and MessageMapper
 * providers. Each get calls all three providers and returns a new presenter.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.MessageMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayrollListPresenterFactory implements Factory<PayrollListPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<UseCase> useCaseProvider;

  private final Provider<MessageMapper> mapperProvider;

  public PayrollListPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<UseCase> useCaseProvider,
      Provider<MessageMapper> mapperProvider) {
    // The asserts reject null providers only when assertions are enabled at runtime.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PayrollListPresenter get() {
    // The values are passed as activity, use case, mapper, matching the presenter constructor.
    return new PayrollListPresenter(
        activityProvider.get(), useCaseProvider.get(), mapperProvider.get());
  }

  /**
   * Static helper that returns a new factory wrapping the given providers.
   */
  public static Factory<PayrollListPresenter> create(
      Provider<Activity> activityProvider,
      Provider<UseCase> useCaseProvider,
      Provider<MessageMapper> mapperProvider) {
    return new PayrollListPresenterFactory(activityProvider, useCaseProvider, mapperProvider);
  }
}
