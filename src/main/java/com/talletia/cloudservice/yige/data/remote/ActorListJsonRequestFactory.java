package com.talletia.cloudservice.yige.data.remote;

public final class ActorListJsonRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<ActorListJsonRequest> provider;

  /**
   * The assert is skipped when assertions are disabled, so a null provider then fails only when
   * createInstance runs.
   */
  public ActorListJsonRequestFactory(dagger.a_2<ActorListJsonRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ActorListJsonRequest createInstance() {
    ActorListJsonRequest instance = new ActorListJsonRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<ActorListJsonRequest> create(dagger.a_2<ActorListJsonRequest> provider) {
    return new ActorListJsonRequestFactory(provider);
  }
}
