/*
 * Builds an AppUpdatePresenter from five injected providers. The constructor only stores them;
 * create is the static entry point. Each get or newInstance call pulls fresh values from every
 * provider and constructs a new presenter, so no instance is cached here.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 用于app版本更新的Presenter
 */
public final class AppUpdatePresenterFactory implements Factory {
  private final Provider<UseCase> fileDownloadUseCaseProvider;

  private final Provider<UseCase> groupUseCaseProvider;

  private final Provider<UseCase> homeIndexUseCaseProvider;

  private final Provider<UseCase> uploadTokenUseCaseProvider;

  private final Provider<Activity> activityProvider;

  public AppUpdatePresenterFactory(
      Provider<UseCase> fileDownloadUseCaseProvider,
      Provider<UseCase> groupUseCaseProvider,
      Provider<UseCase> homeIndexUseCaseProvider,
      Provider<UseCase> uploadTokenUseCaseProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and fails later, inside newInstance.
    assert fileDownloadUseCaseProvider != null;
    this.fileDownloadUseCaseProvider = fileDownloadUseCaseProvider;
    assert groupUseCaseProvider != null;
    this.groupUseCaseProvider = groupUseCaseProvider;
    assert homeIndexUseCaseProvider != null;
    this.homeIndexUseCaseProvider = homeIndexUseCaseProvider;
    assert uploadTokenUseCaseProvider != null;
    this.uploadTokenUseCaseProvider = uploadTokenUseCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<AppUpdatePresenter> create(
      Provider<UseCase> fileDownloadUseCaseProvider,
      Provider<UseCase> groupUseCaseProvider,
      Provider<UseCase> homeIndexUseCaseProvider,
      Provider<UseCase> uploadTokenUseCaseProvider,
      Provider<Activity> activityProvider) {
      // The argument order matches the constructor exactly.
      return new AppUpdatePresenterFactory(fileDownloadUseCaseProvider, groupUseCaseProvider, homeIndexUseCaseProvider, uploadTokenUseCaseProvider, activityProvider);
  }

  public AppUpdatePresenter newInstance() {
    // The provider order must match the presenter constructor: file download, group, home index,
    // upload token, then activity. Swapping two UseCase providers would still compile but wire the
    // wrong use case.
    return new AppUpdatePresenter(this.fileDownloadUseCaseProvider.get(), this.groupUseCaseProvider.get(), this.homeIndexUseCaseProvider.get(), this.uploadTokenUseCaseProvider.get(), this.activityProvider.get());
  }

  @Override
  public Object get() {
    // Factory is used as a raw type, so get returns Object; the value is always a new
    // AppUpdatePresenter.
    return newInstance();
  }
}
