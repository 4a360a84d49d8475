/*
 * Builds a new ConsultSalaryListPresenter on each get() call from the activity, use-case and
 * mapper providers, asking each provider once per call in the order the constructor takes them;
 * create() is a static shortcut for the constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.SalaryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultSalaryListPresenterFactory implements Factory<ConsultSalaryListPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<UseCase> useCaseProvider;

  private final Provider<SalaryMapper> mapperProvider;

  public ConsultSalaryListPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<UseCase> useCaseProvider,
      Provider<SalaryMapper> mapperProvider) {
    // These asserts run only when assertions are enabled, so without them a null provider is kept
    // and only fails, with a NullPointerException, when get() calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConsultSalaryListPresenter get() {
    return new ConsultSalaryListPresenter(
        activityProvider.get(), useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<ConsultSalaryListPresenter> create(
      Provider<Activity> activityProvider,
      Provider<UseCase> useCaseProvider,
      Provider<SalaryMapper> mapperProvider) {
    return new ConsultSalaryListPresenterFactory(activityProvider, useCaseProvider, mapperProvider);
  }
}
