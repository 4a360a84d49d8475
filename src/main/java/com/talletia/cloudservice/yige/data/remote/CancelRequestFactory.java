package com.talletia.cloudservice.yige.data.remote;

public final class CancelRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<CancelRequest> provider;

  /**
   * With assertions off, a null provider passes here and fails at createInstance.
   */
  public CancelRequestFactory(dagger.a_2<CancelRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public CancelRequest createInstance() {
    CancelRequest instance = new CancelRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<CancelRequest> create(dagger.a_2<CancelRequest> provider) {
    return new CancelRequestFactory(provider);
  }
}
