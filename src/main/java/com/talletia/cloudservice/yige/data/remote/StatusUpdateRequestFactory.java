package com.talletia.cloudservice.yige.data.remote;

public final class StatusUpdateRequestFactory implements dagger.internal.a_2 {
  private final dagger.a_2<StatusUpdateRequest> provider;

  /**
   * The assert is skipped when assertions are disabled, so a null provider then fails only when
   * createInstance runs.
   */
  public StatusUpdateRequestFactory(dagger.a_2<StatusUpdateRequest> provider) {  assert provider != null;
    this.provider = provider;
  }

  /**
   * Every call builds a new instance.
   */
  public StatusUpdateRequest createInstance() {
    StatusUpdateRequest instance = new StatusUpdateRequest();
    provider.a(instance);
    return instance;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  public static dagger.internal.a_2<StatusUpdateRequest> create(dagger.a_2<StatusUpdateRequest> provider) {
    return new StatusUpdateRequestFactory(provider);
  }
}
