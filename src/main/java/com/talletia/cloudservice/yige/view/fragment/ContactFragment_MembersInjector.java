package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.presenter.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ContactFragment's injected fields from their providers.
 */
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  public ContactFragment_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<ContactPresenter> presenterProvider) {
    return new ContactFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
