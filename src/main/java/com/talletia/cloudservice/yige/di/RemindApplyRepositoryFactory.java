/*
 * Produces the remind-apply ObservableFactory by feeding a ConfirmRequest from its provider to
 * RemindApplyModule.provideRemindApplyRepository. That module method returns its argument
 * unchanged, so get() yields whichever ConfirmRequest object the provider hands out on that call.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ConfirmRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class RemindApplyRepositoryFactory implements dagger.internal.Factory<ObservableFactory> {
  private final RemindApplyModule module;

  private final javax.inject.Provider<ConfirmRequest> providerProvider;

  public RemindApplyRepositoryFactory(
      RemindApplyModule module,
      javax.inject.Provider<ConfirmRequest> providerProvider) {
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ObservableFactory get() {
    ObservableFactory provided =
        module.provideRemindApplyRepository(providerProvider.get());
    // Because the module passes its argument straight through, a null ConfirmRequest from the
    // provider is what would trip this check.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ObservableFactory> create(
      RemindApplyModule module, javax.inject.Provider<ConfirmRequest> providerProvider) {
    return new RemindApplyRepositoryFactory(module, providerProvider);
  }

}
