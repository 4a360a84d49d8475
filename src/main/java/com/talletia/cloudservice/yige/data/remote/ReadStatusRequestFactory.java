package com.talletia.cloudservice.yige.data.remote;

public final class ReadStatusRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<ReadStatusRequest> provider;

  /**
   * With assertions off, a null provider passes here and fails at createInstance.
   */
  public ReadStatusRequestFactory(dagger.a_2<ReadStatusRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ReadStatusRequest createInstance() {
    ReadStatusRequest instance = new ReadStatusRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<ReadStatusRequest> create(dagger.a_2<ReadStatusRequest> provider) {
    return new ReadStatusRequestFactory(provider);
  }
}
