package com.talletia.cloudservice.yige.data.remote;

public final class ActorListJsonRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ActorListJsonRequest> provider;

  /**
   * The assert is skipped when assertions are disabled, so a null provider then fails only when
   * createInstance runs.
   */
  public ActorListJsonRequestFactory(dagger.MembersInjector<ActorListJsonRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ActorListJsonRequest createInstance() {
    ActorListJsonRequest instance = new ActorListJsonRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<ActorListJsonRequest> create(dagger.MembersInjector<ActorListJsonRequest> provider) {
    return new ActorListJsonRequestFactory(provider);
  }
}
