package com.talletia.cloudservice.yige.data.remote;

public final class StatusRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<StatusRequest> provider;

  /**
   * The assert is skipped when assertions are off, so a null provider then fails only inside
   * createInstance.
   */
  public StatusRequestFactory(dagger.a_2<StatusRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public StatusRequest createInstance() {
    StatusRequest instance = new StatusRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<StatusRequest> create(dagger.a_2<StatusRequest> provider) {
    return new StatusRequestFactory(provider);
  }
}
