/*
 * Hands dagger a fresh OkResultRequest on every get call, because get forwards to newInstance and
 * nothing is cached. The static create method is the typed way to build the factory around a given
 * members injector.
 */
package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OkResultRequest instances for dagger. Each one goes through membersInjector.injectMembers
 * before newInstance or get returns it.
 */
public final class DataRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OkResultRequest> membersInjector;

  public DataRequestFactory(dagger.MembersInjector<OkResultRequest> membersInjector) {
    // This check runs only when JVM assertions are enabled; otherwise a null injector fails later,
    // inside newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<OkResultRequest> create(dagger.MembersInjector<OkResultRequest> membersInjector) {
    return new DataRequestFactory(membersInjector);
  }

  public OkResultRequest newInstance() {
    OkResultRequest instance = new OkResultRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
