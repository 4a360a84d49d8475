package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds SimpleListRequest for dagger. Each new instance goes through provider.a before it is
 * returned.
 */
public final class SimpleListRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<SimpleListRequest> provider;

  public SimpleListRequestFactory(dagger.a_2<SimpleListRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<SimpleListRequest> create(dagger.a_2<SimpleListRequest> provider) {
    return new SimpleListRequestFactory(provider);
  }

  public SimpleListRequest newInstance() {
    SimpleListRequest instance = new SimpleListRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
