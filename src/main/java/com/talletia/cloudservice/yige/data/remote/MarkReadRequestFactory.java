package com.talletia.cloudservice.yige.data.remote;

public final class MarkReadRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<MarkReadRequest> provider;

  /**
   * The assert is skipped when assertions are off, so a null provider then fails only inside
   * createInstance.
   */
  public MarkReadRequestFactory(dagger.a_2<MarkReadRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public MarkReadRequest createInstance() {
    MarkReadRequest instance = new MarkReadRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<MarkReadRequest> create(dagger.a_2<MarkReadRequest> provider) {
    return new MarkReadRequestFactory(provider);
  }
}
