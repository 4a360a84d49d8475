/*
 * Returns the revoke-info ObservableFactory by passing an ActorListJsonRequest from its provider
 * to RevokeInfoModule.provideRevokeInfoRepository. That method hands back its argument unchanged,
 * so get() gives the provider's current ActorListJsonRequest.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ActorListJsonRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class RevokeInfoRepositoryFactory implements dagger.internal.Factory<ObservableFactory> {
  private final RevokeInfoModule module;

  private final javax.inject.Provider<ActorListJsonRequest> providerProvider;

  public RevokeInfoRepositoryFactory(
      RevokeInfoModule module,
      javax.inject.Provider<ActorListJsonRequest> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideRevokeInfoRepository(providerProvider.get());
    // Since the module only passes its argument through, this throws exactly when the
    // ActorListJsonRequest provider yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ObservableFactory> create(
      RevokeInfoModule module, javax.inject.Provider<ActorListJsonRequest> providerProvider) {
    return new RevokeInfoRepositoryFactory(module, providerProvider);
  }

}
