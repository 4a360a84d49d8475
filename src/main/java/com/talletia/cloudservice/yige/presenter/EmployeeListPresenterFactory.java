/*
 * Builds a new EmployeeListPresenter on each get() call from a use-case, a mapper and an activity
 * provider, in that order, which is the presenter constructor's parameter order; create() is a
 * static shortcut for the constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ContactMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeListPresenterFactory implements Factory<EmployeeListPresenter> {
  private final Provider<UseCase> getEmployeeListUseCaseProvider;

  private final Provider<ContactMapper> mapperProvider;

  private final Provider<Activity> activityProvider;

  public EmployeeListPresenterFactory(
      Provider<UseCase> getEmployeeListUseCaseProvider,
      Provider<ContactMapper> mapperProvider,
      Provider<Activity> activityProvider) {
    // The asserts are checked only when assertions are enabled, so otherwise a null provider is
    // accepted here and fails with NullPointerException in get().
    assert getEmployeeListUseCaseProvider != null;
    this.getEmployeeListUseCaseProvider = getEmployeeListUseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmployeeListPresenter get() {
    // Each call yields a separate presenter; whether the use case, mapper or activity inside it
    // are shared depends on the providers.
    return new EmployeeListPresenter(
        getEmployeeListUseCaseProvider.get(), mapperProvider.get(), activityProvider.get());
  }

  public static Factory<EmployeeListPresenter> create(
      Provider<UseCase> getEmployeeListUseCaseProvider,
      Provider<ContactMapper> mapperProvider,
      Provider<Activity> activityProvider) {
    return new EmployeeListPresenterFactory(
        getEmployeeListUseCaseProvider, mapperProvider, activityProvider);
  }
}
