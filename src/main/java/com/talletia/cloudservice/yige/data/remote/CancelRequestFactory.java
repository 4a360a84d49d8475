/*
 * Supplies CancelRequest objects for injection: each is made with the no-argument constructor,
 * then has its fields filled by the members injector before being handed out; create is the static
 * way to obtain the factory.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class CancelRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<CancelRequest> membersInjector;

  /**
   * With assertions off, a null injector passes here and fails at createInstance.
   */
  public CancelRequestFactory(dagger.MembersInjector<CancelRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public CancelRequest createInstance() {
    CancelRequest instance = new CancelRequest();
    // Fields are injected after construction, so the constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Nothing is cached; every get call returns a new instance.
    return createInstance();
  }

  public static dagger.internal.Factory<CancelRequest> create(dagger.MembersInjector<CancelRequest> membersInjector) {
    return new CancelRequestFactory(membersInjector);
  }
}
