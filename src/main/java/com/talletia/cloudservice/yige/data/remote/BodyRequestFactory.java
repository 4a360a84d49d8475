package com.talletia.cloudservice.yige.data.remote;

public final class BodyRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<BodyRequest> provider;

  /**
   * The assert is skipped when assertions are off, so a null provider then fails only inside
   * createInstance.
   */
  public BodyRequestFactory(dagger.a_2<BodyRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public BodyRequest createInstance() {
    BodyRequest instance = new BodyRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<BodyRequest> create(dagger.a_2<BodyRequest> provider) {
    return new BodyRequestFactory(provider);
  }
}
