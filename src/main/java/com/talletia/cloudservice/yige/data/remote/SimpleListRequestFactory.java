package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds SimpleListRequest for dagger. Each new instance goes through provider.injectMembers before it is
 * returned.
 */
public final class SimpleListRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SimpleListRequest> provider;

  public SimpleListRequestFactory(dagger.MembersInjector<SimpleListRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<SimpleListRequest> create(dagger.MembersInjector<SimpleListRequest> provider) {
    return new SimpleListRequestFactory(provider);
  }

  public SimpleListRequest newInstance() {
    SimpleListRequest instance = new SimpleListRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
