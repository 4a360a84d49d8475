/*
 * Dagger Factory for OvertimeApplyPresenter that keeps four providers and calls each one on every
 * get, creating a new presenter each time.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OvertimeApplyPresenterFactory implements Factory<OvertimeApplyPresenter> {
  private final Provider<UseCase> useCaseProvider;

  /**
   * This field has the same Provider<UseCase> type as useCaseProvider, and the two are told apart
   * only by position, so the constructor and create must keep useCaseProvider before
   * applyUseCaseProvider.
   */
  private final Provider<UseCase> applyUseCaseProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ActorMapper> mapperProvider;

  public OvertimeApplyPresenterFactory(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> applyUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<ActorMapper> mapperProvider) {
    // Each provider is checked for null only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert applyUseCaseProvider != null;
    this.applyUseCaseProvider = applyUseCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OvertimeApplyPresenter get() {
    // The arguments follow the presenter constructor's order: the submit use case, the load use
    // case, then activity and mapper.
    return new OvertimeApplyPresenter(
        useCaseProvider.get(),
        applyUseCaseProvider.get(),
        activityProvider.get(),
        mapperProvider.get());
  }

  /**
   * Static entry point that builds a new factory and keeps the same four-argument order as the
   * constructor.
   */
  public static Factory<OvertimeApplyPresenter> create(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> applyUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<ActorMapper> mapperProvider) {
    return new OvertimeApplyPresenterFactory(
        useCaseProvider, applyUseCaseProvider, activityProvider, mapperProvider);
  }
}
