/*
 * Builds a new EmployeeInfoPresenter on each get() call from four providers, calling each once per
 * call and passing the values in constructor order; create() is a static shortcut for the
 * constructor.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.DetailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeInfoPresenterFactory implements Factory<EmployeeInfoPresenter> {
  /**
   * Both use-case providers have the same type, so the compiler cannot catch them being swapped;
   * the first is passed as the employee-info use case and the second as the invite use case.
   */
  private final Provider<UseCase> employeeInfoUseCaseProvider;

  private final Provider<UseCase> inviteUseCaseProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DetailMapper> mapperProvider;

  public EmployeeInfoPresenterFactory(
      Provider<UseCase> employeeInfoUseCaseProvider,
      Provider<UseCase> inviteUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<DetailMapper> mapperProvider) {
    // The asserts are checked only when assertions are enabled; without that a null provider is
    // stored and throws NullPointerException once get() calls it.
    assert employeeInfoUseCaseProvider != null;
    this.employeeInfoUseCaseProvider = employeeInfoUseCaseProvider;
    assert inviteUseCaseProvider != null;
    this.inviteUseCaseProvider = inviteUseCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EmployeeInfoPresenter get() {
    return new EmployeeInfoPresenter(
        employeeInfoUseCaseProvider.get(),
        inviteUseCaseProvider.get(),
        activityProvider.get(),
        mapperProvider.get());
  }

  public static Factory<EmployeeInfoPresenter> create(
      Provider<UseCase> employeeInfoUseCaseProvider,
      Provider<UseCase> inviteUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<DetailMapper> mapperProvider) {
    return new EmployeeInfoPresenterFactory(
        employeeInfoUseCaseProvider, inviteUseCaseProvider, activityProvider, mapperProvider);
  }
}
