/*
 * Implements Dagger's Factory by building a new ContactPresenter from a use case, an OrgConverter
 * and an activity provider on each get call. Each call asks every provider for a value again. Null
 * providers are caught only by assert, so they are rejected only when assertions are enabled.
 */
package com.talletia.cloudservice.yige.presenter;

import android.app.Activity;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.OrgConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenterFactory implements Factory<ContactPresenter> {
  private final Provider<UseCase> useCaseProvider;
  
  private final Provider<OrgConverter> mapperProvider;
  
  private final Provider<Activity> activityProvider;
  
  public ContactPresenterFactory(Provider<UseCase> useCaseProvider,
                                 Provider<OrgConverter> mapperProvider,
                                 Provider<Activity> activityProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;

    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;

    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<ContactPresenter> create(Provider<UseCase> useCaseProvider,
                                                 Provider<OrgConverter> mapperProvider,
                                                 Provider<Activity> activityProvider) {
    return new ContactPresenterFactory(useCaseProvider, mapperProvider, activityProvider);  
  }

  public ContactPresenter newInstance() {
	  // The argument order, use case then converter then activity, matches the presenter
	  // constructor.
	  return new ContactPresenter(useCaseProvider.get(), mapperProvider.get(), activityProvider.get());
  }

  @Override
  public ContactPresenter get() {
    return newInstance();
  }
}
