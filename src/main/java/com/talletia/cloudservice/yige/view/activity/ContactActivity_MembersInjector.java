package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.presenter.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ContactActivity's injected fields from their providers.
 */
public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<ContactPresenter> presenterProvider;

  public ContactActivity_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactActivity> create(Provider<ContactPresenter> presenterProvider) {
    return new ContactActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
