package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.AttendanceDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AttendanceDetailsActivity's injected fields from their providers.
 */
public final class AttendanceDetailsActivity_MembersInjector implements MembersInjector<AttendanceDetailsActivity> {
  private final Provider<AttendanceDetailsPresenter> presenterProvider;

  public AttendanceDetailsActivity_MembersInjector(Provider<AttendanceDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceDetailsActivity> create(Provider<AttendanceDetailsPresenter> presenterProvider) {
    return new AttendanceDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
