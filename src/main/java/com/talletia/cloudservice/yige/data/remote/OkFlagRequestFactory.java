/*
 * Yields a new OkFlagRequest on each get call, with no caching. create gives the
 * Factory<OkFlagRequest> typed view over this raw-typed class.
 */
package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OkFlagRequest for dagger. Each new instance goes through membersInjector.injectMembers
 * before it is returned.
 */
public final class OkFlagRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OkFlagRequest> membersInjector;

  public OkFlagRequestFactory(dagger.MembersInjector<OkFlagRequest> membersInjector) {
    // Runs only with assertions enabled; without them a null injector surfaces as a
    // NullPointerException on the first newInstance call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<OkFlagRequest> create(dagger.MembersInjector<OkFlagRequest> membersInjector) {
    return new OkFlagRequestFactory(membersInjector);
  }

  public OkFlagRequest newInstance() {
    OkFlagRequest instance = new OkFlagRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
