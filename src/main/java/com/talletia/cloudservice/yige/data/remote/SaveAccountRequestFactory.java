/*
 * Supplies SaveAccountRequest objects for injection: each is built with the no-argument
 * constructor, then the members injector fills its fields before it is returned; create is the
 * static way to obtain the factory.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class SaveAccountRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SaveAccountRequest> membersInjector;

  /**
   * With assertions off, a null injector passes here and fails at createInstance.
   */
  public SaveAccountRequestFactory(dagger.MembersInjector<SaveAccountRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SaveAccountRequest createInstance() {
    SaveAccountRequest instance = new SaveAccountRequest();
    // Injection runs after construction, so the constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Nothing is cached; every get call returns a new instance with its own accountId.
    return createInstance();
  }

  public static dagger.internal.Factory<SaveAccountRequest> create(dagger.MembersInjector<SaveAccountRequest> membersInjector) {
    return new SaveAccountRequestFactory(membersInjector);
  }
}
