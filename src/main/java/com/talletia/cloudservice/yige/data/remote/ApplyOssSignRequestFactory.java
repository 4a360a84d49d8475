/*
 * Dagger provider for ApplyOssSignRequest: each get() creates a new instance and injects its
 * members before returning it, so no instance is shared between callers.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApplyOssSignRequestFactory implements Factory<ApplyOssSignRequest> {
  private final MembersInjector<ApplyOssSignRequest> applyOssSignRequestMembersInjector;

  public ApplyOssSignRequestFactory(MembersInjector<ApplyOssSignRequest> applyOssSignRequestMembersInjector) {
    // The null check is active only with assertions enabled; a null injector otherwise throws when
    // createInstance calls injectMembers.
    assert applyOssSignRequestMembersInjector != null;
    this.applyOssSignRequestMembersInjector = applyOssSignRequestMembersInjector;
  }

  @Override
  public ApplyOssSignRequest get() {
    return createInstance();
  }

  public ApplyOssSignRequest createInstance() {
    ApplyOssSignRequest instance = new ApplyOssSignRequest();
    applyOssSignRequestMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApplyOssSignRequest> create(
      MembersInjector<ApplyOssSignRequest> applyOssSignRequestMembersInjector) {
    return new ApplyOssSignRequestFactory(applyOssSignRequestMembersInjector);
  }
}
