package com.talletia.cloudservice.yige.data.remote;

/**
 * Builds OvertimeSignRequest for dagger. Each new instance goes through provider.injectMembers before
 * newInstance or get returns it.
 */
public final class OvertimeSignRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<OvertimeSignRequest> provider;

  public OvertimeSignRequestFactory(dagger.MembersInjector<OvertimeSignRequest> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.internal.Factory<OvertimeSignRequest> create(dagger.MembersInjector<OvertimeSignRequest> provider) {
    return new OvertimeSignRequestFactory(provider);
  }

  public OvertimeSignRequest newInstance() {
    OvertimeSignRequest instance = new OvertimeSignRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return this.newInstance();
  }
}
