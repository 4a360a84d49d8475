/*
 * Supplies the ObservableFactory for salary invite status by calling
 * SalaryModule.provideGetSalaryInviteStatusRepository with a SendStatusRequest from its provider.
 * That module method returns its argument as is, so get() returns the provider's current
 * SendStatusRequest.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.SendStatusRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class SalaryInviteStatusRepositoryFactory implements dagger.internal.Factory<ObservableFactory> {
  private final SalaryModule module;

  private final javax.inject.Provider<SendStatusRequest> providerProvider;

  public SalaryInviteStatusRepositoryFactory(
      SalaryModule module,
      javax.inject.Provider<SendStatusRequest> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ObservableFactory get() {
    // The module method called here carries a "Get" in its name that this class's own name lacks.
    // A rename in SalaryModule has to be matched here by that exact name.
    ObservableFactory provided =
        module.provideGetSalaryInviteStatusRepository(providerProvider.get());
    // With a pass-through module method, this fires exactly when the SendStatusRequest provider
    // yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ObservableFactory> create(
      SalaryModule module, javax.inject.Provider<SendStatusRequest> providerProvider) {
    return new SalaryInviteStatusRepositoryFactory(module, providerProvider);
  }

}
