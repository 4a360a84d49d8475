package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds PagedDataRequest for dagger. Each new instance goes through provider.a before it is
 * returned, so callers never get one that skipped that step.
 */
public final class PagedDataRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<PagedDataRequest> provider;

  public PagedDataRequestFactory(dagger.a_2<PagedDataRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<PagedDataRequest> create(dagger.a_2<PagedDataRequest> provider) {
    return new PagedDataRequestFactory(provider);
  }

  public PagedDataRequest newInstance() {
    PagedDataRequest instance = new PagedDataRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
