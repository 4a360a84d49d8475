package com.talletia.cloudservice.yige.data.remote;

public final class BodyRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<BodyRequest> membersInjector;

  /**
   * The assert is skipped when assertions are off, so a null injector then fails only inside
   * createInstance.
   */
  public BodyRequestFactory(dagger.MembersInjector<BodyRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new instance.
   */
  public BodyRequest createInstance() {
    BodyRequest instance = new BodyRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<BodyRequest> create(dagger.MembersInjector<BodyRequest> membersInjector) {
    return new BodyRequestFactory(membersInjector);
  }
}
