package com.talletia.cloudservice.yige.data.remote;

public final class StatusUpdateRequestFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<StatusUpdateRequest> provider;

  /**
   * The assert is skipped when assertions are disabled, so a null provider then fails only when
   * createInstance runs.
   */
  public StatusUpdateRequestFactory(dagger.MembersInjector<StatusUpdateRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public StatusUpdateRequest createInstance() {
    StatusUpdateRequest instance = new StatusUpdateRequest();
    provider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static dagger.internal.Factory<StatusUpdateRequest> create(dagger.MembersInjector<StatusUpdateRequest> provider) {
    return new StatusUpdateRequestFactory(provider);
  }
}
