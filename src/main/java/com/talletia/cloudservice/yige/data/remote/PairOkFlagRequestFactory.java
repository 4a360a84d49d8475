package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds PairOkFlagRequest for dagger. Each new instance goes through provider.injectMembers before it is
 * returned.
 */
public final class PairOkFlagRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<PairOkFlagRequest> provider;

  public PairOkFlagRequestFactory(dagger.MembersInjector<PairOkFlagRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<PairOkFlagRequest> create(dagger.MembersInjector<PairOkFlagRequest> provider) {
    return new PairOkFlagRequestFactory(provider);
  }

  public PairOkFlagRequest newInstance() {
    PairOkFlagRequest instance = new PairOkFlagRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
