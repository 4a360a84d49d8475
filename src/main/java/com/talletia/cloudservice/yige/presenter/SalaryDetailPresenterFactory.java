/*
 * Builds a new SalaryDetailPresenter on each get() call from the activity, use-case and
 * section-mapper providers, asking each once per call in constructor order; create() is a static
 * shortcut for the constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.SectionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryDetailPresenterFactory implements Factory<SalaryDetailPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<UseCase> useCaseProvider;

  private final Provider<SectionMapper> mapperProvider;

  public SalaryDetailPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<UseCase> useCaseProvider,
      Provider<SectionMapper> mapperProvider) {
    // These asserts are checked only when assertions are enabled; without that a null provider is
    // kept and fails with NullPointerException when get() calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SalaryDetailPresenter get() {
    return new SalaryDetailPresenter(
        activityProvider.get(), useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<SalaryDetailPresenter> create(
      Provider<Activity> activityProvider,
      Provider<UseCase> useCaseProvider,
      Provider<SectionMapper> mapperProvider) {
    return new SalaryDetailPresenterFactory(activityProvider, useCaseProvider, mapperProvider);
  }
}
