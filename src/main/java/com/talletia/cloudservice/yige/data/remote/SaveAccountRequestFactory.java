package com.talletia.cloudservice.yige.data.remote;

public final class SaveAccountRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<SaveAccountRequest> provider;

  /**
   * With assertions off, a null provider passes here and fails at createInstance.
   */
  public SaveAccountRequestFactory(dagger.a_2<SaveAccountRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public SaveAccountRequest createInstance() {
    SaveAccountRequest instance = new SaveAccountRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<SaveAccountRequest> create(dagger.a_2<SaveAccountRequest> provider) {
    return new SaveAccountRequestFactory(provider);
  }
}
