/*
 * Dagger provider for RetryingRequest despite its general name: each get() builds a new
 * RetryingRequest and runs the members injector on it before returning.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<RetryingRequest> {
  private final MembersInjector<RetryingRequest> retryingRequestMembersInjector;

  public ServiceFactory(MembersInjector<RetryingRequest> retryingRequestMembersInjector) {
    // The assertion is skipped unless assertions are enabled, in which case a null injector fails
    // at injectMembers.
    assert retryingRequestMembersInjector != null;
    this.retryingRequestMembersInjector = retryingRequestMembersInjector;
  }

  @Override
  public RetryingRequest get() {
    return createInstance();
  }

  public RetryingRequest createInstance() {
    RetryingRequest instance = new RetryingRequest();
    retryingRequestMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RetryingRequest> create(
      MembersInjector<RetryingRequest> retryingRequestMembersInjector) {
    return new ServiceFactory(retryingRequestMembersInjector);
  }
}
