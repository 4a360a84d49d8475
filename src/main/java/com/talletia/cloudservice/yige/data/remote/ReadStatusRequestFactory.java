/*
 * Supplies ReadStatusRequest objects for injection: each is built with the no-argument
 * constructor, then the members injector fills its fields before it is returned; create is the
 * static way to obtain the factory.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class ReadStatusRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ReadStatusRequest> membersInjector;

  /**
   * With assertions off, a null injector passes here and fails at createInstance.
   */
  public ReadStatusRequestFactory(dagger.MembersInjector<ReadStatusRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ReadStatusRequest createInstance() {
    ReadStatusRequest instance = new ReadStatusRequest();
    // Injection runs after construction, so the constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Nothing is cached; every get call returns a new instance.
    return createInstance();
  }

  public static dagger.internal.Factory<ReadStatusRequest> create(dagger.MembersInjector<ReadStatusRequest> membersInjector) {
    return new ReadStatusRequestFactory(membersInjector);
  }
}
