package com.talletia.cloudservice.yige.data.remote;

public final class ConfirmRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<ConfirmRequest> provider;

  /**
   * With assertions off, a null provider passes here and fails at createInstance.
   */
  public ConfirmRequestFactory(dagger.a_2<ConfirmRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public ConfirmRequest createInstance() {
    ConfirmRequest instance = new ConfirmRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<ConfirmRequest> create(dagger.a_2<ConfirmRequest> provider) {
    return new ConfirmRequestFactory(provider);
  }
}
