package com.talletia.cloudservice.yige.data.remote;

public final class CancelRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<CancelRequest> provider;

  /**
   * With assertions off, a null provider passes here and fails at createInstance.
   */
  public CancelRequestFactory(dagger.MembersInjector<CancelRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public CancelRequest createInstance() {
    CancelRequest instance = new CancelRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<CancelRequest> create(dagger.MembersInjector<CancelRequest> provider) {
    return new CancelRequestFactory(provider);
  }
}
