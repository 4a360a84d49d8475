/*
 * Produces the setExtractTypeRepository binding by taking a StatusRequest from its provider and
 * passing it through ExtractTypeModule.provideExtractTypeRepository, which returns it unchanged.
 * It is made through create(), and each get() repeats the lookup without keeping the result.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

public final class ExtractTypeRepositoryFactory implements Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> {
  private final ExtractTypeModule module;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.StatusRequest> repositoryProvider;

  public ExtractTypeRepositoryFactory(ExtractTypeModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.StatusRequest> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public com.talletia.cloudservice.yige.observable.ObservableFactory get() {
    // Repeated calls yield one shared StatusRequest only if repositoryProvider itself is scoped
    // that way.
    com.talletia.cloudservice.yige.observable.ObservableFactory provided = module.provideExtractTypeRepository(repositoryProvider.get());
    // Null is refused here rather than returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> create(ExtractTypeModule module, javax.inject.Provider<com.talletia.cloudservice.yige.data.remote.StatusRequest> repositoryProvider) {
    return new ExtractTypeRepositoryFactory(module, repositoryProvider);
  }
}
