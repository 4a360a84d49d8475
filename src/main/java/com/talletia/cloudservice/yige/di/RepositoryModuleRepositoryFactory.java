/*
 * Produces an ObservableFactory by fetching a NestedEntryLoader from its provider and passing it
 * to RepositoryModule.provideRepository. The factory keeps no result, so each get() asks both the
 * provider and the module again, and reuse of the loader depends on the provider's scope.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

public final class RepositoryModuleRepositoryFactory implements Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> {
  private final RepositoryModule module;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.NestedEntryLoader> repositoryProvider;

  public RepositoryModuleRepositoryFactory(RepositoryModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.NestedEntryLoader> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public com.talletia.cloudservice.yige.observable.ObservableFactory get() {
    // The loader is fetched before provideRepository runs, so a failure in the provider means the
    // module is never called.
    com.talletia.cloudservice.yige.observable.ObservableFactory provided = module.provideRepository(repositoryProvider.get());
    // Null from the module is rejected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> create(RepositoryModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.NestedEntryLoader> repositoryProvider) {
    return new RepositoryModuleRepositoryFactory(module, repositoryProvider);
  }
}
