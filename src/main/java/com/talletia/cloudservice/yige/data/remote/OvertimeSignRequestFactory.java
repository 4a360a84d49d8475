package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OvertimeSignRequest for dagger. Each new instance goes through provider.a before
 * newInstance or c returns it.
 */
public final class OvertimeSignRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<OvertimeSignRequest> provider;

  public OvertimeSignRequestFactory(dagger.a_2<OvertimeSignRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<OvertimeSignRequest> create(dagger.a_2<OvertimeSignRequest> provider) {
    return new OvertimeSignRequestFactory(provider);
  }

  public OvertimeSignRequest newInstance() {
    OvertimeSignRequest instance = new OvertimeSignRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
