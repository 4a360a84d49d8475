package com.talletia.cloudservice.yige.data.remote;

public final class BodyRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<BodyRequest> provider;

  /**
   * The assert is skipped when assertions are off, so a null provider then fails only inside
   * createInstance.
   */
  public BodyRequestFactory(dagger.MembersInjector<BodyRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public BodyRequest createInstance() {
    BodyRequest instance = new BodyRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<BodyRequest> create(dagger.MembersInjector<BodyRequest> provider) {
    return new BodyRequestFactory(provider);
  }
}
