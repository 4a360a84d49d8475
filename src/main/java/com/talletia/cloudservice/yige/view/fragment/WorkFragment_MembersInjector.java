package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.presenter.ChangeCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WorkFragment's injected fields from their providers.
 */
public final class WorkFragment_MembersInjector implements MembersInjector<WorkFragment> {
  private final Provider<ChangeCompanyPresenter> presenterProvider;

  public WorkFragment_MembersInjector(Provider<ChangeCompanyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkFragment> create(Provider<ChangeCompanyPresenter> presenterProvider) {
    return new WorkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
