/*
 * Builds SalaryPresenter instances for Dagger from five providers, creating a new presenter and
 * fetching fresh values from every provider on each get call. The three UseCase providers are
 * matched only by position: in order they fill the salary-list, invite-status and invite-salary
 * slots.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.MonthRecordMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalaryPresenterFactory implements Factory {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<UseCase> secondUseCaseProvider;

  private final Provider<UseCase> thirdUseCaseProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<MonthRecordMapper> converterProvider;

  public SalaryPresenterFactory(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> secondUseCaseProvider,
      Provider<UseCase> thirdUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<MonthRecordMapper> converterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside newPresenter.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert secondUseCaseProvider != null;
    this.secondUseCaseProvider = secondUseCaseProvider;
    assert thirdUseCaseProvider != null;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  /**
   * Takes the providers in constructor order, so the activity comes before the mapper, and
   * swapping two UseCase providers would go unnoticed.
   */
  public static Factory<SalaryPresenter> create(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> secondUseCaseProvider,
      Provider<UseCase> thirdUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<MonthRecordMapper> converterProvider) {
    return new SalaryPresenterFactory(
        useCaseProvider,
        secondUseCaseProvider,
        thirdUseCaseProvider,
        activityProvider,
        converterProvider);
  }

  public SalaryPresenter newPresenter() {
    // The values are passed in SalaryPresenter's parameter order: salary list, invite status,
    // invite salary, activity, mapper.
    return new SalaryPresenter(
        useCaseProvider.get(),
        secondUseCaseProvider.get(),
        thirdUseCaseProvider.get(),
        activityProvider.get(),
        converterProvider.get());
  }

  @Override
  public Object get() {
    // Each call returns a new presenter, never a cached one.
    return newPresenter();
  }
}
