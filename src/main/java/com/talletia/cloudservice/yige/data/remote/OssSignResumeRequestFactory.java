package com.talletia.cloudservice.yige.data.remote;

public final class OssSignResumeRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<OssSignResumeRequest> provider;

  /**
   * The assert is skipped when assertions are disabled, so a null provider then fails only when
   * createInstance runs.
   */
  public OssSignResumeRequestFactory(dagger.a_2<OssSignResumeRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public OssSignResumeRequest createInstance() {
    OssSignResumeRequest instance = new OssSignResumeRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<OssSignResumeRequest> create(dagger.a_2<OssSignResumeRequest> provider) {
    return new OssSignResumeRequestFactory(provider);
  }
}
