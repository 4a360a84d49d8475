package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds PagedDataRequest for dagger. Each new instance goes through membersInjector.injectMembers
 * before it is returned, so callers never get one that skipped that step.
 */
public final class PagedDataRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<PagedDataRequest> membersInjector;

  public PagedDataRequestFactory(dagger.MembersInjector<PagedDataRequest> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<PagedDataRequest> create(dagger.MembersInjector<PagedDataRequest> membersInjector) {
    return new PagedDataRequestFactory(membersInjector);
  }

  public PagedDataRequest newInstance() {
    PagedDataRequest instance = new PagedDataRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
