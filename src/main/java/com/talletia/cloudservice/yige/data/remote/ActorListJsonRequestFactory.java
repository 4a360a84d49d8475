package com.talletia.cloudservice.yige.data.remote;

public final class ActorListJsonRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ActorListJsonRequest> membersInjector;

  /**
   * The assert is skipped when assertions are disabled, so a null injector then fails only when
   * createInstance runs.
   */
  public ActorListJsonRequestFactory(dagger.MembersInjector<ActorListJsonRequest> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new instance.
   */
  public ActorListJsonRequest createInstance() {
    ActorListJsonRequest instance = new ActorListJsonRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<ActorListJsonRequest> create(dagger.MembersInjector<ActorListJsonRequest> membersInjector) {
    return new ActorListJsonRequestFactory(membersInjector);
  }
}
