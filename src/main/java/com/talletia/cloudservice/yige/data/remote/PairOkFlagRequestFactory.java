package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds PairOkFlagRequest for dagger. Each new instance goes through provider.a before it is
 * returned.
 */
public final class PairOkFlagRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<PairOkFlagRequest> provider;

  public PairOkFlagRequestFactory(dagger.a_2<PairOkFlagRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<PairOkFlagRequest> create(dagger.a_2<PairOkFlagRequest> provider) {
    return new PairOkFlagRequestFactory(provider);
  }

  public PairOkFlagRequest newInstance() {
    PairOkFlagRequest instance = new PairOkFlagRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
