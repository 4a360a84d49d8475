package com.talletia.cloudservice.yige.data.remote;

public final class ActorListRequestFactory2 implements dagger.internal.a_2 {
  private final dagger.a_2<ActorListRequest2> provider;

  /**
   * The assert only runs when assertions are enabled. Otherwise a null provider gets through here
   * and fails on first use.
   */
  public ActorListRequestFactory2(dagger.a_2<ActorListRequest2> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ActorListRequest2 createInstance() {
    ActorListRequest2 instance = new ActorListRequest2();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<ActorListRequest2> create(dagger.a_2<ActorListRequest2> provider) {
    return new ActorListRequestFactory2(provider);
  }
}
