package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OkResultRequest instances for dagger. Each one goes through provider.injectMembers before newInstance
 * or get returns it.
 */
public final class DataRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OkResultRequest> provider;

  public DataRequestFactory(dagger.MembersInjector<OkResultRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<OkResultRequest> create(dagger.MembersInjector<OkResultRequest> provider) {
    return new DataRequestFactory(provider);
  }

  public OkResultRequest newInstance() {
    OkResultRequest instance = new OkResultRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
