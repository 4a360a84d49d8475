/*
 * Dagger factory that returns a new OkRequest on each get(). It constructs the request and injects
 * its members before handing it out.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OkRequestFactory implements Factory<OkRequest> {
  private final MembersInjector<OkRequest> membersInjector;

  public OkRequestFactory(MembersInjector<OkRequest> membersInjector) {
    // Checked only when assertions are enabled; with them off, a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<OkRequest> create(MembersInjector<OkRequest> membersInjector) {
    return new OkRequestFactory(membersInjector);
  }

  public OkRequest createOkRequest() {
    OkRequest instance = new OkRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public OkRequest get() {
    return createOkRequest();
  }
}
