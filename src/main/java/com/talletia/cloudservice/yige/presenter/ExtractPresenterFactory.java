/*
 * Builds a new ExtractPresenter on each get() call from two use-case providers and an activity
 * provider, calling each once per call in constructor order; create() is a static shortcut for the
 * constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractPresenterFactory implements Factory<ExtractPresenter> {
  /**
   * Both use-case providers share a type, so order alone decides the roles: the first becomes the
   * set-type use case and the second the submit use case.
   */
  private final Provider<UseCase> setExtractTypeUseCaseProvider;

  private final Provider<UseCase> submitExtractUseCaseProvider;

  private final Provider<Activity> activityProvider;

  public ExtractPresenterFactory(
      Provider<UseCase> setExtractTypeUseCaseProvider,
      Provider<UseCase> submitExtractUseCaseProvider,
      Provider<Activity> activityProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // throws NullPointerException at get().
    assert setExtractTypeUseCaseProvider != null;
    this.setExtractTypeUseCaseProvider = setExtractTypeUseCaseProvider;
    assert submitExtractUseCaseProvider != null;
    this.submitExtractUseCaseProvider = submitExtractUseCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExtractPresenter get() {
    return new ExtractPresenter(
        setExtractTypeUseCaseProvider.get(),
        submitExtractUseCaseProvider.get(),
        activityProvider.get());
  }

  public static Factory<ExtractPresenter> create(
      Provider<UseCase> setExtractTypeUseCaseProvider,
      Provider<UseCase> submitExtractUseCaseProvider,
      Provider<Activity> activityProvider) {
    return new ExtractPresenterFactory(
        setExtractTypeUseCaseProvider, submitExtractUseCaseProvider, activityProvider);
  }
}
