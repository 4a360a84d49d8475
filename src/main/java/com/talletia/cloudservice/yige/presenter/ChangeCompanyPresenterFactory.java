/*
 * Dagger factory that creates a new ChangeCompanyPresenter on each get call from two UseCase
 * providers, a BannerMapper provider and an Activity provider.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.BannerMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeCompanyPresenterFactory implements Factory<ChangeCompanyPresenter> {
  private final Provider<UseCase> changeCompanyUseCase;

  private final Provider<UseCase> homeIndexUseCase;

  private final Provider<BannerMapper> userRepo;

  private final Provider<Activity> activity;

  public ChangeCompanyPresenterFactory(
      Provider<UseCase> changeCompanyUseCaseProvider,
      Provider<UseCase> homeIndexUseCaseProvider,
      Provider<BannerMapper> userRepoProvider,
      Provider<Activity> activityProvider) {
    // These asserts check the providers only when assertions are enabled.
    assert changeCompanyUseCaseProvider != null;
    this.changeCompanyUseCase = changeCompanyUseCaseProvider;
    assert homeIndexUseCaseProvider != null;
    this.homeIndexUseCase = homeIndexUseCaseProvider;
    assert userRepoProvider != null;
    this.userRepo = userRepoProvider;
    assert activityProvider != null;
    this.activity = activityProvider;
  }

  public static Factory<ChangeCompanyPresenter> create(
      Provider<UseCase> changeCompanyUseCaseProvider,
      Provider<UseCase> homeIndexUseCaseProvider,
      Provider<BannerMapper> userRepoProvider,
      Provider<Activity> activityProvider) {
    return new ChangeCompanyPresenterFactory(
        changeCompanyUseCaseProvider, homeIndexUseCaseProvider, userRepoProvider, activityProvider);
  }

  @Override
  public ChangeCompanyPresenter get() {
    // changeCompanyUseCase must come before homeIndexUseCase: both are UseCase, so a swap would
    // compile and the presenter would run the home request when changing company.
    return new ChangeCompanyPresenter(
        changeCompanyUseCase.get(), homeIndexUseCase.get(), userRepo.get(), activity.get());
  }
}
