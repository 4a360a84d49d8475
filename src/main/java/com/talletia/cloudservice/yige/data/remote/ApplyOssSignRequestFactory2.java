/*
 * Dagger factory that builds a new ApplyOssSignRequest2 on every get(). It calls the no-argument
 * constructor, then passes the instance to the members injector so injected fields are set before
 * it is returned.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApplyOssSignRequestFactory2 implements Factory<ApplyOssSignRequest2> {
  private final MembersInjector<ApplyOssSignRequest2> membersInjector;

  public ApplyOssSignRequestFactory2(MembersInjector<ApplyOssSignRequest2> membersInjector) {
    // The assert only runs when assertions are enabled. Otherwise a null injector is stored and
    // fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ApplyOssSignRequest2> create(MembersInjector<ApplyOssSignRequest2> membersInjector) {
    return new ApplyOssSignRequestFactory2(membersInjector);
  }

  public ApplyOssSignRequest2 createApplyOssSignRequest() {
    ApplyOssSignRequest2 instance = new ApplyOssSignRequest2();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public ApplyOssSignRequest2 get() {
    return createApplyOssSignRequest();
  }
}
