/*
 * Supplies ConfirmRequest objects for injection: each is built with the no-argument constructor,
 * then the members injector fills its fields before it is returned; create is the static way to
 * obtain the factory.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class ConfirmRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ConfirmRequest> membersInjector;

  /**
   * With assertions off, a null injector passes here and fails at createInstance.
   */
  public ConfirmRequestFactory(dagger.MembersInjector<ConfirmRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public ConfirmRequest createInstance() {
    ConfirmRequest instance = new ConfirmRequest();
    // Injection runs after construction, so the constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Nothing is cached; every get call returns a new instance.
    return createInstance();
  }

  public static dagger.internal.Factory<ConfirmRequest> create(dagger.MembersInjector<ConfirmRequest> membersInjector) {
    return new ConfirmRequestFactory(membersInjector);
  }
}
