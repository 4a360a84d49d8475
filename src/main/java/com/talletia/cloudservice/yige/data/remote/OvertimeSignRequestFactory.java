/*
 * Each get call builds and injects a separate OvertimeSignRequest, and nothing is cached. create
 * is the static way to build the factory around an injector.
 */
package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OvertimeSignRequest for dagger. Each new instance goes through
 * membersInjector.injectMembers before newInstance or get returns it.
 */
public final class OvertimeSignRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OvertimeSignRequest> membersInjector;

  public OvertimeSignRequestFactory(dagger.MembersInjector<OvertimeSignRequest> membersInjector) {
    // Only enforced when the JVM runs with assertions enabled; otherwise a null injector goes
    // unnoticed until newInstance calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<OvertimeSignRequest> create(dagger.MembersInjector<OvertimeSignRequest> membersInjector) {
    return new OvertimeSignRequestFactory(membersInjector);
  }

  public OvertimeSignRequest newInstance() {
    OvertimeSignRequest instance = new OvertimeSignRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
