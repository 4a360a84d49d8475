package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.AttendanceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AttendanceListActivity's injected fields from their providers.
 */
public final class AttendanceListActivity_MembersInjector implements MembersInjector<AttendanceListActivity> {
  private final Provider<AttendanceListPresenter> presenterProvider;

  public AttendanceListActivity_MembersInjector(Provider<AttendanceListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceListActivity> create(Provider<AttendanceListPresenter> presenterProvider) {
    return new AttendanceListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
