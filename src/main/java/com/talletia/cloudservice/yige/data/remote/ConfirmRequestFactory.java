package com.talletia.cloudservice.yige.data.remote;

public final class ConfirmRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ConfirmRequest> provider;

  /**
   * With assertions off, a null provider passes here and fails at createInstance.
   */
  public ConfirmRequestFactory(dagger.MembersInjector<ConfirmRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ConfirmRequest createInstance() {
    ConfirmRequest instance = new ConfirmRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<ConfirmRequest> create(dagger.MembersInjector<ConfirmRequest> provider) {
    return new ConfirmRequestFactory(provider);
  }
}
