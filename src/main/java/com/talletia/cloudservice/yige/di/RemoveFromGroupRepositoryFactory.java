/*
 * Supplies the remove-from-group ObservableFactory through
 * GroupModule.provideRemoveFromGroupRepository. Each get() passes it a CancelRequest taken from
 * sourceProvider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CancelRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFromGroupRepositoryFactory implements Factory {
  private final GroupModule module;
  private final Provider<CancelRequest> sourceProvider;

  public RemoveFromGroupRepositoryFactory(GroupModule module,
      Provider<CancelRequest> sourceProvider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override public ObservableFactory get() {
    ObservableFactory repository = module.provideRemoveFromGroupRepository(sourceProvider.get());
    // The module returns its argument as is, so a null here can only come from sourceProvider.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  public static Factory<ObservableFactory> create(GroupModule module,
      Provider<CancelRequest> sourceProvider) {
    return new RemoveFromGroupRepositoryFactory(module, sourceProvider);
  }
}
