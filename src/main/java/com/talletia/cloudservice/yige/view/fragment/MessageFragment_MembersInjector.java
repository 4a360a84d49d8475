package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.presenter.ImConnectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MessageFragment's injected fields from their providers.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<ImConnectPresenter> presenterProvider;

  public MessageFragment_MembersInjector(Provider<ImConnectPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<ImConnectPresenter> presenterProvider) {
    return new MessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
