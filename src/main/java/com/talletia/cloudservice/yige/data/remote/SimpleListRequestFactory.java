/*
 * Each get call yields its own injected SimpleListRequest, so each instance keeps a separate total
 * for its paging. create wraps an injector statically.
 */
package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds SimpleListRequest for dagger. Each new instance goes through membersInjector.injectMembers
 * before it is returned.
 */
public final class SimpleListRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SimpleListRequest> membersInjector;

  public SimpleListRequestFactory(dagger.MembersInjector<SimpleListRequest> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is first noticed in
    // newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<SimpleListRequest> create(dagger.MembersInjector<SimpleListRequest> membersInjector) {
    return new SimpleListRequestFactory(membersInjector);
  }

  public SimpleListRequest newInstance() {
    SimpleListRequest instance = new SimpleListRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
