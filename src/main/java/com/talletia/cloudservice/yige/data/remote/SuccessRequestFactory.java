/*
 * Dagger factory that returns a new SuccessRequest on each get(). It constructs the request and
 * injects members before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SuccessRequestFactory implements Factory<SuccessRequest> {
  private final MembersInjector<SuccessRequest> membersInjector;

  public SuccessRequestFactory(MembersInjector<SuccessRequest> membersInjector) {
    // Checked only when assertions are enabled; with them off, a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<SuccessRequest> create(MembersInjector<SuccessRequest> membersInjector) {
    return new SuccessRequestFactory(membersInjector);
  }

  public SuccessRequest createSuccessRequest() {
    SuccessRequest instance = new SuccessRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public SuccessRequest get() {
    return createSuccessRequest();
  }
}
