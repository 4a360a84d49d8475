package com.talletia.cloudservice.yige.data.remote;

public final class StatusUpdateRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<StatusUpdateRequest> membersInjector;

  /**
   * The assert is skipped when assertions are disabled, so a null injector then fails only when
   * createInstance runs.
   */
  public StatusUpdateRequestFactory(dagger.MembersInjector<StatusUpdateRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new instance.
   */
  public StatusUpdateRequest createInstance() {
    StatusUpdateRequest instance = new StatusUpdateRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<StatusUpdateRequest> create(dagger.MembersInjector<StatusUpdateRequest> membersInjector) {
    return new StatusUpdateRequestFactory(membersInjector);
  }
}
