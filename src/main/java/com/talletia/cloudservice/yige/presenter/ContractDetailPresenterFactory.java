/*
 * Dagger Factory for ContractDetailPresenter that holds providers for the UseCase, the Activity
 * and the RecordConverter. On each get it asks every provider for a value and constructs a new
 * presenter from them.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.RecordConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContractDetailPresenterFactory implements Factory<ContractDetailPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RecordConverter> mapperProvider;

  public ContractDetailPresenterFactory(
      Provider<UseCase> useCaseProvider,
      Provider<Activity> activityProvider,
      Provider<RecordConverter> mapperProvider) {
    // The asserts guard against null providers only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ContractDetailPresenter get() {
    // The argument order must follow the presenter constructor: use case, activity, mapper.
    return new ContractDetailPresenter(
        useCaseProvider.get(), activityProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the given providers.
   */
  public static Factory<ContractDetailPresenter> create(
      Provider<UseCase> useCaseProvider,
      Provider<Activity> activityProvider,
      Provider<RecordConverter> mapperProvider) {
    return new ContractDetailPresenterFactory(useCaseProvider, activityProvider, mapperProvider);
  }
}
