package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds QuitReasonRequest for dagger. Each new instance goes through provider.a before it is
 * returned.
 */
public final class QuitReasonRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<QuitReasonRequest> provider;

  public QuitReasonRequestFactory(dagger.a_2<QuitReasonRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<QuitReasonRequest> create(dagger.a_2<QuitReasonRequest> provider) {
    return new QuitReasonRequestFactory(provider);
  }

  public QuitReasonRequest newInstance() {
    QuitReasonRequest instance = new QuitReasonRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
