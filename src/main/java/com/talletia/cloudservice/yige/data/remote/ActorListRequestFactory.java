/*
 * Dagger provider for ActorListRequest: every get() builds a new instance with the no-argument
 * constructor, then runs the members injector on it, so injected fields are set before the caller
 * receives it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActorListRequestFactory implements Factory<ActorListRequest> {
  private final MembersInjector<ActorListRequest> actorListRequestMembersInjector;

  public ActorListRequestFactory(MembersInjector<ActorListRequest> actorListRequestMembersInjector) {
    // The check runs only when assertions are enabled; otherwise a null injector fails later, at
    // injectMembers.
    assert actorListRequestMembersInjector != null;
    this.actorListRequestMembersInjector = actorListRequestMembersInjector;
  }

  @Override
  public ActorListRequest get() {
    return createInstance();
  }

  public ActorListRequest createInstance() {
    ActorListRequest instance = new ActorListRequest();
    actorListRequestMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActorListRequest> create(
      MembersInjector<ActorListRequest> actorListRequestMembersInjector) {
    return new ActorListRequestFactory(actorListRequestMembersInjector);
  }
}
