package com.talletia.cloudservice.yige.data.remote;

public final class ApproveRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ApproveRequest> provider;

  /**
   * The assert is skipped when assertions are off, so a null provider then fails only inside
   * createInstance.
   */
  public ApproveRequestFactory(dagger.MembersInjector<ApproveRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ApproveRequest createInstance() {
    ApproveRequest instance = new ApproveRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<ApproveRequest> create(dagger.MembersInjector<ApproveRequest> provider) {
    return new ApproveRequestFactory(provider);
  }
}
