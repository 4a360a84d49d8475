package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OkFlagRequest for dagger. Each new instance goes through provider.injectMembers before it is
 * returned.
 */
public final class OkFlagRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OkFlagRequest> provider;

  public OkFlagRequestFactory(dagger.MembersInjector<OkFlagRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<OkFlagRequest> create(dagger.MembersInjector<OkFlagRequest> provider) {
    return new OkFlagRequestFactory(provider);
  }

  public OkFlagRequest newInstance() {
    OkFlagRequest instance = new OkFlagRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
