/*
 * Supplies a new, injected QuitSignRequest for each get call, and nothing is cached. create is the
 * static entry point around an injector.
 */
package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds QuitSignRequest for dagger. Each new instance goes through membersInjector.injectMembers
 * before it is returned.
 */
public final class QuitSignRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<QuitSignRequest> membersInjector;

  public QuitSignRequestFactory(dagger.MembersInjector<QuitSignRequest> membersInjector) {
    // Evaluated only when assertions are enabled; otherwise a null injector fails at newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<QuitSignRequest> create(dagger.MembersInjector<QuitSignRequest> membersInjector) {
    return new QuitSignRequestFactory(membersInjector);
  }

  public QuitSignRequest newInstance() {
    QuitSignRequest instance = new QuitSignRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
