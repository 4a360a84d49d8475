/*
 * Produces the revoke ObservableFactory by handing a StatusUpdateRequest from its provider to
 * RevokeModule.provideRevokeRepository. That method returns its argument, so get() returns
 * whatever StatusUpdateRequest the provider gives on that call.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.StatusUpdateRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class RevokeRepositoryFactory implements dagger.internal.Factory<ObservableFactory> {
  private final RevokeModule module;

  private final javax.inject.Provider<StatusUpdateRequest> providerProvider;

  public RevokeRepositoryFactory(
      RevokeModule module,
      javax.inject.Provider<StatusUpdateRequest> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideRevokeRepository(providerProvider.get());
    // Because the module passes its argument straight through, a null StatusUpdateRequest from the
    // provider ends here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ObservableFactory> create(
      RevokeModule module, javax.inject.Provider<StatusUpdateRequest> providerProvider) {
    return new RevokeRepositoryFactory(module, providerProvider);
  }

}
