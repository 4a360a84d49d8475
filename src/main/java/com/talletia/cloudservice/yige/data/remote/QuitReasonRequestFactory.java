package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds QuitReasonRequest for dagger. Each new instance goes through provider.injectMembers before it is
 * returned.
 */
public final class QuitReasonRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<QuitReasonRequest> provider;

  public QuitReasonRequestFactory(dagger.MembersInjector<QuitReasonRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<QuitReasonRequest> create(dagger.MembersInjector<QuitReasonRequest> provider) {
    return new QuitReasonRequestFactory(provider);
  }

  public QuitReasonRequest newInstance() {
    QuitReasonRequest instance = new QuitReasonRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
