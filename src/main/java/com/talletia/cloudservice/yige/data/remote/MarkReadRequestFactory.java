package com.talletia.cloudservice.yige.data.remote;

public final class MarkReadRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<MarkReadRequest> membersInjector;

  /**
   * The assert is skipped when assertions are off, so a null injector then fails only inside
   * createInstance.
   */
  public MarkReadRequestFactory(dagger.MembersInjector<MarkReadRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new instance.
   */
  public MarkReadRequest createInstance() {
    MarkReadRequest instance = new MarkReadRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<MarkReadRequest> create(dagger.MembersInjector<MarkReadRequest> membersInjector) {
    return new MarkReadRequestFactory(membersInjector);
  }
}
