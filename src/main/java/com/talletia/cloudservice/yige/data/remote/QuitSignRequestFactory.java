package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds QuitSignRequest for dagger. Each new instance goes through provider.injectMembers before it is
 * returned.
 */
public final class QuitSignRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<QuitSignRequest> provider;

  public QuitSignRequestFactory(dagger.MembersInjector<QuitSignRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<QuitSignRequest> create(dagger.MembersInjector<QuitSignRequest> provider) {
    return new QuitSignRequestFactory(provider);
  }

  public QuitSignRequest newInstance() {
    QuitSignRequest instance = new QuitSignRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
