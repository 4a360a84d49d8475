package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds PagedDataRequest for dagger. Each new instance goes through provider.injectMembers before it is
 * returned, so callers never get one that skipped that step.
 */
public final class PagedDataRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<PagedDataRequest> provider;

  public PagedDataRequestFactory(dagger.MembersInjector<PagedDataRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<PagedDataRequest> create(dagger.MembersInjector<PagedDataRequest> provider) {
    return new PagedDataRequestFactory(provider);
  }

  public PagedDataRequest newInstance() {
    PagedDataRequest instance = new PagedDataRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
