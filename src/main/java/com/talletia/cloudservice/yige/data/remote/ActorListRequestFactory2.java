package com.talletia.cloudservice.yige.data.remote;

public final class ActorListRequestFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<ActorListRequest2> provider;

  /**
   * The assert only runs when assertions are enabled. Otherwise a null provider gets through here
   * and fails on first use.
   */
  public ActorListRequestFactory2(dagger.MembersInjector<ActorListRequest2> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ActorListRequest2 createInstance() {
    ActorListRequest2 instance = new ActorListRequest2();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<ActorListRequest2> create(dagger.MembersInjector<ActorListRequest2> provider) {
    return new ActorListRequestFactory2(provider);
  }
}
