package com.talletia.cloudservice.yige.data.remote;

public final class StatusRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<StatusRequest> provider;

  /**
   * The assert is skipped when assertions are off, so a null provider then fails only inside
   * createInstance.
   */
  public StatusRequestFactory(dagger.MembersInjector<StatusRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public StatusRequest createInstance() {
    StatusRequest instance = new StatusRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<StatusRequest> create(dagger.MembersInjector<StatusRequest> provider) {
    return new StatusRequestFactory(provider);
  }
}
