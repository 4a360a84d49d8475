/*
 * Every get call constructs and injects a new QuitReasonRequest, with no instance reuse. create
 * builds the factory statically from an injector.
 */
package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds QuitReasonRequest for dagger. Each new instance goes through membersInjector.injectMembers
 * before it is returned.
 */
public final class QuitReasonRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<QuitReasonRequest> membersInjector;

  public QuitReasonRequestFactory(dagger.MembersInjector<QuitReasonRequest> membersInjector) {
    // Active only under enabled assertions; without them a null injector is caught no earlier than
    // newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<QuitReasonRequest> create(dagger.MembersInjector<QuitReasonRequest> membersInjector) {
    return new QuitReasonRequestFactory(membersInjector);
  }

  public QuitReasonRequest newInstance() {
    QuitReasonRequest instance = new QuitReasonRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
