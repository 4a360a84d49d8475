package com.talletia.cloudservice.yige.data.remote;

public final class MarkReadRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<MarkReadRequest> provider;

  /**
   * The assert is skipped when assertions are off, so a null provider then fails only inside
   * createInstance.
   */
  public MarkReadRequestFactory(dagger.MembersInjector<MarkReadRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public MarkReadRequest createInstance() {
    MarkReadRequest instance = new MarkReadRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<MarkReadRequest> create(dagger.MembersInjector<MarkReadRequest> provider) {
    return new MarkReadRequestFactory(provider);
  }
}
