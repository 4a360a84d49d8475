package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets YearlyRankFragment's injected fields from their providers.
 */
public final class YearlyRankFragment_MembersInjector implements MembersInjector<YearlyRankFragment> {
  private final Provider<ListPresenter> presenterProvider;

  public YearlyRankFragment_MembersInjector(Provider<ListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YearlyRankFragment> create(Provider<ListPresenter> presenterProvider) {
    return new YearlyRankFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YearlyRankFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
