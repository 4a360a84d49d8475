/*
 * Dagger factory that makes a new ListPresenter on each get call from Activity, UseCase and
 * AwardMapper providers.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.AwardMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<ListPresenter> {
  private final Provider<Activity> activity;

  private final Provider<UseCase> listUseCase;

  private final Provider<AwardMapper> listMapper;

  public ListPresenterFactory(Provider<Activity> activityProvider,
      Provider<UseCase> listUseCaseProvider, Provider<AwardMapper> listMapperProvider) {
    // These asserts check the providers only when Java assertions are enabled.
    assert activityProvider != null;
    this.activity = activityProvider;
    assert listUseCaseProvider != null;
    this.listUseCase = listUseCaseProvider;
    assert listMapperProvider != null;
    this.listMapper = listMapperProvider;
  }

  public static Factory<ListPresenter> create(Provider<Activity> activityProvider,
      Provider<UseCase> listUseCaseProvider, Provider<AwardMapper> listMapperProvider) {
    return new ListPresenterFactory(activityProvider, listUseCaseProvider, listMapperProvider);
  }

  @Override
  public ListPresenter get() {
    // get resolves every provider again, so each presenter receives whatever instance the provider
    // returns at that call.
    return new ListPresenter(activity.get(), listUseCase.get(), listMapper.get());
  }
}
