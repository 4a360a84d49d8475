package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds QuitSignRequest for dagger. Each new instance goes through provider.a before it is
 * returned.
 */
public final class QuitSignRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<QuitSignRequest> provider;

  public QuitSignRequestFactory(dagger.a_2<QuitSignRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<QuitSignRequest> create(dagger.a_2<QuitSignRequest> provider) {
    return new QuitSignRequestFactory(provider);
  }

  public QuitSignRequest newInstance() {
    QuitSignRequest instance = new QuitSignRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
