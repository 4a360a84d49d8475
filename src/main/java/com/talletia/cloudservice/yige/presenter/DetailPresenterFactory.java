/*
 * Dagger factory that builds a new ApplyRecordPresenter on each get call from a UseCase provider,
 * an Activity provider and an ApplyRecordMapper provider.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ApplyRecordMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory<ApplyRecordPresenter> {

  private final Provider<UseCase> detailUseCase;
  private final Provider<Activity> activity;
  private final Provider<ApplyRecordMapper> detailMapper;

  public DetailPresenterFactory(Provider<UseCase> detailUseCaseProvider,
                                Provider<Activity> activityProvider,
                                Provider<ApplyRecordMapper> detailMapperProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces as an
    // exception inside get.
    assert detailUseCaseProvider != null;
    this.detailUseCase = detailUseCaseProvider;
    assert activityProvider != null;
    this.activity = activityProvider;
    assert detailMapperProvider != null;
    this.detailMapper = detailMapperProvider;
  }

  public static Factory<ApplyRecordPresenter> create(Provider<UseCase> detailUseCaseProvider,
                                                     Provider<Activity> activityProvider,
                                                     Provider<ApplyRecordMapper> detailMapperProvider) {
    return new DetailPresenterFactory(detailUseCaseProvider, activityProvider, detailMapperProvider);
  }

  @Override
  public ApplyRecordPresenter get() {
    // Each get resolves all three providers again and passes them in the order use case, activity,
    // mapper.
    return new ApplyRecordPresenter(detailUseCase.get(), activity.get(), detailMapper.get());
  }
}
