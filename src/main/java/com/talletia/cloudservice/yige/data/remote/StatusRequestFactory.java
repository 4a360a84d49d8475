package com.talletia.cloudservice.yige.data.remote;

public final class StatusRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<StatusRequest> membersInjector;

  /**
   * The assert is skipped when assertions are off, so a null injector then fails only inside
   * createInstance.
   */
  public StatusRequestFactory(dagger.MembersInjector<StatusRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new instance.
   */
  public StatusRequest createInstance() {
    StatusRequest instance = new StatusRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<StatusRequest> create(dagger.MembersInjector<StatusRequest> membersInjector) {
    return new StatusRequestFactory(membersInjector);
  }
}
