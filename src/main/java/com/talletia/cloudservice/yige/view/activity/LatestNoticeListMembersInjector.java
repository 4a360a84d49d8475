/*
 * Fills a LatestNoticeListActivity: it first runs the base activity injector, then sets the
 * activity's presenter from a provider.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.NoticePresenter;

public final class LatestNoticeListMembersInjector
    implements dagger.MembersInjector<LatestNoticeListActivity>  {
  private final dagger.MembersInjector<BaseActivity> baseInjector;
  private final javax.inject.Provider<NoticePresenter> serviceProvider;

  public LatestNoticeListMembersInjector(
      dagger.MembersInjector<BaseActivity> baseInjector,
      javax.inject.Provider<NoticePresenter> serviceProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, at injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static dagger.MembersInjector<LatestNoticeListActivity> create(
      dagger.MembersInjector<BaseActivity> baseInjector,
      javax.inject.Provider<NoticePresenter> serviceProvider) {
      return new LatestNoticeListMembersInjector(baseInjector, serviceProvider);
  }

  @Override
  public void injectMembers(LatestNoticeListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so BaseActivity members are set before the subclass field, and
    // the provider is asked anew on each call.
    baseInjector.injectMembers(instance);
    instance.presenter = serviceProvider.get();
  }
}
