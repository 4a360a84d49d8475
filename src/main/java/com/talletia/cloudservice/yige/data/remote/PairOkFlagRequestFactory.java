/*
 * Returns a separate, freshly injected PairOkFlagRequest from each get call. create is the static
 * way to wrap an injector in this factory.
 */
package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds PairOkFlagRequest for dagger. Each new instance goes through membersInjector.injectMembers
 * before it is returned.
 */
public final class PairOkFlagRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<PairOkFlagRequest> membersInjector;

  public PairOkFlagRequestFactory(dagger.MembersInjector<PairOkFlagRequest> membersInjector) {
    // This is checked only with JVM assertions on; otherwise a null injector shows up as a
    // NullPointerException in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<PairOkFlagRequest> create(dagger.MembersInjector<PairOkFlagRequest> membersInjector) {
    return new PairOkFlagRequestFactory(membersInjector);
  }

  public PairOkFlagRequest newInstance() {
    PairOkFlagRequest instance = new PairOkFlagRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
