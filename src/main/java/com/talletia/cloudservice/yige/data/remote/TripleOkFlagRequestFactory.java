package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds TripleOkFlagRequest for dagger. Each new instance goes through provider.a before
 * newInstance or c returns it.
 */
public final class TripleOkFlagRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<TripleOkFlagRequest> provider;

  public TripleOkFlagRequestFactory(dagger.a_2<TripleOkFlagRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<TripleOkFlagRequest> create(dagger.a_2<TripleOkFlagRequest> provider) {
    return new TripleOkFlagRequestFactory(provider);
  }

  public TripleOkFlagRequest newInstance() {
    TripleOkFlagRequest instance = new TripleOkFlagRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
