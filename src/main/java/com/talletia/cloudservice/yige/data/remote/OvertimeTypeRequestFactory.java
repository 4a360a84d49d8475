package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OvertimeTypeRequest for dagger. Each new instance goes through provider.injectMembers before
 * newInstance or get returns it.
 */
public final class OvertimeTypeRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OvertimeTypeRequest> provider;

  public OvertimeTypeRequestFactory(dagger.MembersInjector<OvertimeTypeRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<OvertimeTypeRequest> create(dagger.MembersInjector<OvertimeTypeRequest> provider) {
    return new OvertimeTypeRequestFactory(provider);
  }

  public OvertimeTypeRequest newInstance() {
    OvertimeTypeRequest instance = new OvertimeTypeRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
