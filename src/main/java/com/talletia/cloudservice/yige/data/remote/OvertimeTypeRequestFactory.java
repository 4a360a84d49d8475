/*
 * Gives dagger a newly built and injected OvertimeTypeRequest on every get call, with nothing
 * cached between calls. create is the static shortcut for wrapping an injector.
 */
package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OvertimeTypeRequest for dagger. Each new instance goes through
 * membersInjector.injectMembers before newInstance or get returns it.
 */
public final class OvertimeTypeRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OvertimeTypeRequest> membersInjector;

  public OvertimeTypeRequestFactory(dagger.MembersInjector<OvertimeTypeRequest> membersInjector) {
    // Enforced only when assertions are enabled at runtime; otherwise a null injector fails later,
    // at the injectMembers call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<OvertimeTypeRequest> create(dagger.MembersInjector<OvertimeTypeRequest> membersInjector) {
    return new OvertimeTypeRequestFactory(membersInjector);
  }

  public OvertimeTypeRequest newInstance() {
    OvertimeTypeRequest instance = new OvertimeTypeRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
