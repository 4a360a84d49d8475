package com.talletia.cloudservice.yige.data.remote;

public final class ApproveRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<ApproveRequest> provider;

  /**
   * The assert is skipped when assertions are off, so a null provider then fails only inside
   * createInstance.
   */
  public ApproveRequestFactory(dagger.a_2<ApproveRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ApproveRequest createInstance() {
    ApproveRequest instance = new ApproveRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<ApproveRequest> create(dagger.a_2<ApproveRequest> provider) {
    return new ApproveRequestFactory(provider);
  }
}
