package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OvertimeTypeRequest for dagger. Each new instance goes through provider.a before
 * newInstance or c returns it.
 */
public final class OvertimeTypeRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<OvertimeTypeRequest> provider;

  public OvertimeTypeRequestFactory(dagger.a_2<OvertimeTypeRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.a_2<OvertimeTypeRequest> create(dagger.a_2<OvertimeTypeRequest> provider) {
    return new OvertimeTypeRequestFactory(provider);
  }

  public OvertimeTypeRequest newInstance() {
    OvertimeTypeRequest instance = new OvertimeTypeRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return this.newInstance();
  }
}
