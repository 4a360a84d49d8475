package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds TripleOkFlagRequest for dagger. Each new instance goes through provider.injectMembers before
 * newInstance or get returns it.
 */
public final class TripleOkFlagRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<TripleOkFlagRequest> provider;

  public TripleOkFlagRequestFactory(dagger.MembersInjector<TripleOkFlagRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<TripleOkFlagRequest> create(dagger.MembersInjector<TripleOkFlagRequest> provider) {
    return new TripleOkFlagRequestFactory(provider);
  }

  public TripleOkFlagRequest newInstance() {
    TripleOkFlagRequest instance = new TripleOkFlagRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
