package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OkFlagRequest for dagger. Each new instance goes through provider.a before it is
 * returned.
 */
public final class OkFlagRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<OkFlagRequest> provider;

  public OkFlagRequestFactory(dagger.a_2<OkFlagRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<OkFlagRequest> create(dagger.a_2<OkFlagRequest> provider) {
    return new OkFlagRequestFactory(provider);
  }

  public OkFlagRequest newInstance() {
    OkFlagRequest instance = new OkFlagRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
