package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.presenter.DataListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DailyRankFragment's injected fields from their providers.
 */
public final class DailyRankFragment_MembersInjector implements MembersInjector<DailyRankFragment> {
  private final Provider<DataListPresenter> presenterProvider;

  public DailyRankFragment_MembersInjector(Provider<DataListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyRankFragment> create(Provider<DataListPresenter> presenterProvider) {
    return new DailyRankFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DailyRankFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
