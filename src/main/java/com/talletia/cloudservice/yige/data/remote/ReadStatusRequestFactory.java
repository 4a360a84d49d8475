package com.talletia.cloudservice.yige.data.remote;

public final class ReadStatusRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ReadStatusRequest> provider;

  /**
   * With assertions off, a null provider passes here and fails at createInstance.
   */
  public ReadStatusRequestFactory(dagger.MembersInjector<ReadStatusRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ReadStatusRequest createInstance() {
    ReadStatusRequest instance = new ReadStatusRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<ReadStatusRequest> create(dagger.MembersInjector<ReadStatusRequest> provider) {
    return new ReadStatusRequestFactory(provider);
  }
}
