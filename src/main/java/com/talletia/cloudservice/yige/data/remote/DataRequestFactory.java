package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OkResultRequest instances for dagger. Each one goes through provider.a before newInstance
 * or c returns it.
 */
public final class DataRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<OkResultRequest> provider;

  public DataRequestFactory(dagger.a_2<OkResultRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<OkResultRequest> create(dagger.a_2<OkResultRequest> provider) {
    return new DataRequestFactory(provider);
  }

  public OkResultRequest newInstance() {
    OkResultRequest instance = new OkResultRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
