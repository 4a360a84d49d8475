package com.talletia.cloudservice.yige.data.remote;

public final class ActorListRequestFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<ActorListRequest2> membersInjector;

  /**
   * The assert only runs when assertions are enabled. Otherwise a null injector gets through here
   * and fails on first use.
   */
  public ActorListRequestFactory2(dagger.MembersInjector<ActorListRequest2> membersInjector) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call builds a new instance.
   */
  public ActorListRequest2 createInstance() {
    ActorListRequest2 instance = new ActorListRequest2();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<ActorListRequest2> create(dagger.MembersInjector<ActorListRequest2> membersInjector) {
    return new ActorListRequestFactory2(membersInjector);
  }
}
