package com.talletia.cloudservice.yige.data.remote;

public final class OssSignResumeRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OssSignResumeRequest> provider;

  /**
   * The assert is skipped when assertions are disabled, so a null provider then fails only when
   * createInstance runs.
   */
  public OssSignResumeRequestFactory(dagger.MembersInjector<OssSignResumeRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public OssSignResumeRequest createInstance() {
    OssSignResumeRequest instance = new OssSignResumeRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<OssSignResumeRequest> create(dagger.MembersInjector<OssSignResumeRequest> provider) {
    return new OssSignResumeRequestFactory(provider);
  }
}
