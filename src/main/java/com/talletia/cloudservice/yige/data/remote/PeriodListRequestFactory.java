/*
 * Dagger provider for PeriodListRequest: get() returns a new instance from createInstance after
 * the members injector has filled its injected fields, so instances are never reused.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PeriodListRequestFactory implements Factory<PeriodListRequest> {
  private final MembersInjector<PeriodListRequest> periodListRequestMembersInjector;

  public PeriodListRequestFactory(MembersInjector<PeriodListRequest> periodListRequestMembersInjector) {
    // Checked only when assertions are enabled; a null injector otherwise throws at injectMembers.
    assert periodListRequestMembersInjector != null;
    this.periodListRequestMembersInjector = periodListRequestMembersInjector;
  }

  @Override
  public PeriodListRequest get() {
    return createInstance();
  }

  public PeriodListRequest createInstance() {
    PeriodListRequest instance = new PeriodListRequest();
    periodListRequestMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PeriodListRequest> create(
      MembersInjector<PeriodListRequest> periodListRequestMembersInjector) {
    return new PeriodListRequestFactory(periodListRequestMembersInjector);
  }
}
