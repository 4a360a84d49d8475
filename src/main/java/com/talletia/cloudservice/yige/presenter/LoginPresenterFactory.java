/*
 * Builds a LoginPresenter from four injected providers. The constructor only stores them, create
 * is the static entry point, and each get or newInstance call builds a new presenter from fresh
 * provider values.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * 登录Presenter工厂
 */
public final class LoginPresenterFactory implements Factory {
  private final Provider<UseCase> userUseCaseProvider;

  private final Provider<UseCase> homeIndexUseCaseProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<CompanyUserConverter> userGroupMapperProvider;

  public LoginPresenterFactory(
      Provider<UseCase> userUseCaseProvider,
      Provider<UseCase> homeIndexUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<CompanyUserConverter> userGroupMapperProvider) {
    // These asserts run only when assertions are enabled, so a null provider is otherwise caught
    // only in newInstance.
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
    assert homeIndexUseCaseProvider != null;
    this.homeIndexUseCaseProvider = homeIndexUseCaseProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert userGroupMapperProvider != null;
    this.userGroupMapperProvider = userGroupMapperProvider;
  }

  public static Factory<LoginPresenter> create(
      Provider<UseCase> userUseCaseProvider,
      Provider<UseCase> homeIndexUseCaseProvider,
      Provider<Activity> activityProvider,
      Provider<CompanyUserConverter> userGroupMapperProvider) {
      return new LoginPresenterFactory(userUseCaseProvider, homeIndexUseCaseProvider, activityProvider, userGroupMapperProvider);
  }

  public LoginPresenter newInstance() {
    // The provider order must match the LoginPresenter constructor: user use case, home index use
    // case, activity, then converter.
    return new LoginPresenter(this.userUseCaseProvider.get(), this.homeIndexUseCaseProvider.get(), this.activityProvider.get(), this.userGroupMapperProvider.get());
  }

  @Override
  public Object get() {
    // Factory is used as a raw type, so get returns Object; the value is always a new
    // LoginPresenter.
    return newInstance();
  }
}
