package com.talletia.cloudservice.yige.data.remote;

public final class OssSignRequestFactory2 implements dagger.internal.a_2 {
  private final dagger.a_2<OssSignRequest2> provider;

  /**
   * The assert is skipped when assertions are off, so a null provider then fails only inside
   * createInstance.
   */
  public OssSignRequestFactory2(dagger.a_2<OssSignRequest2> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public OssSignRequest2 createInstance() {
    OssSignRequest2 instance = new OssSignRequest2();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<OssSignRequest2> create(dagger.a_2<OssSignRequest2> provider) {
    return new OssSignRequestFactory2(provider);
  }
}
