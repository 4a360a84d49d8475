/*
 * Creates a distinct TripleOkFlagRequest and runs injection on it at every get call, with no
 * caching. create is the static way to build the factory from an injector.
 */
package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds TripleOkFlagRequest for dagger. Each new instance goes through
 * membersInjector.injectMembers before newInstance or get returns it.
 */
public final class TripleOkFlagRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<TripleOkFlagRequest> membersInjector;

  public TripleOkFlagRequestFactory(dagger.MembersInjector<TripleOkFlagRequest> membersInjector) {
    // Takes effect only with assertions enabled at runtime; otherwise a null injector is not
    // detected until newInstance uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<TripleOkFlagRequest> create(dagger.MembersInjector<TripleOkFlagRequest> membersInjector) {
    return new TripleOkFlagRequestFactory(membersInjector);
  }

  public TripleOkFlagRequest newInstance() {
    TripleOkFlagRequest instance = new TripleOkFlagRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
