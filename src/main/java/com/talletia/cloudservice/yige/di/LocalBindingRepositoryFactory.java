/*
 * Produces the unqualified ObservableFactory for LocalBindingModule by fetching a
 * FeedbackOssSignTask from its provider and passing it through provideRepository, which returns
 * the same object. Each get() fetches again, so any sharing of the task comes from the provider's
 * scope.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

public final class LocalBindingRepositoryFactory implements Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> {
  private final LocalBindingModule module;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.FeedbackOssSignTask> repositoryProvider;

  public LocalBindingRepositoryFactory(LocalBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.FeedbackOssSignTask> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public com.talletia.cloudservice.yige.observable.ObservableFactory get() {
    // The provider is asked before the module method runs, so a failure there means
    // provideRepository is never called.
    com.talletia.cloudservice.yige.observable.ObservableFactory provided = module.provideRepository(repositoryProvider.get());
    // A null result is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> create(LocalBindingModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.FeedbackOssSignTask> repositoryProvider) {
    return new LocalBindingRepositoryFactory(module, repositoryProvider);
  }
}
