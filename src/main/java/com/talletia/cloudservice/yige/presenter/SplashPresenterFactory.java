/*
 * Dagger factory that builds a new SplashPresenter on every get() call, asking each provider for a
 * value at that moment instead of caching one. The static create method only calls the
 * constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new SplashPresenter per get(), from the "splashUseCase" use case and the activity.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<UseCase> splashUseCaseProvider;

  private final Provider<Activity> activityProvider;

  public SplashPresenterFactory(
      Provider<UseCase> splashUseCaseProvider, Provider<Activity> activityProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and fails later, in get().
    assert splashUseCaseProvider != null;
    this.splashUseCaseProvider = splashUseCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashPresenter get() {
    return new SplashPresenter(splashUseCaseProvider.get(), activityProvider.get());
  }

  public static Factory<SplashPresenter> create(
      Provider<UseCase> splashUseCaseProvider, Provider<Activity> activityProvider) {
    return new SplashPresenterFactory(splashUseCaseProvider, activityProvider);
  }
}
