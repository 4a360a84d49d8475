package com.talletia.cloudservice.yige.data.remote;

public final class SaveAccountRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SaveAccountRequest> provider;

  /**
   * With assertions off, a null provider passes here and fails at createInstance.
   */
  public SaveAccountRequestFactory(dagger.MembersInjector<SaveAccountRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public SaveAccountRequest createInstance() {
    SaveAccountRequest instance = new SaveAccountRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<SaveAccountRequest> create(dagger.MembersInjector<SaveAccountRequest> provider) {
    return new SaveAccountRequestFactory(provider);
  }
}
