/*
 * Dagger factory that builds a new PagedRequest on each get(). Each request keeps its own
 * totalRecords, so paging state is not shared between instances.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PagedRequestFactory implements Factory<PagedRequest> {
  private final MembersInjector<PagedRequest> membersInjector;

  public PagedRequestFactory(MembersInjector<PagedRequest> membersInjector) {
    // Checked only when assertions are enabled; with them off, a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PagedRequest> create(MembersInjector<PagedRequest> membersInjector) {
    return new PagedRequestFactory(membersInjector);
  }

  public PagedRequest createPagedRequest() {
    PagedRequest instance = new PagedRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public PagedRequest get() {
    return createPagedRequest();
  }
}
