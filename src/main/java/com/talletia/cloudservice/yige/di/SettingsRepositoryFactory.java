/*
 * The constructor only records the module and the RetryingRequest provider. Resolution happens
 * entirely in get(), which throws instead of returning null, so this binding never yields null.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.RetryingRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ObservableFactory from UseCaseBindingModule3.provideRepository, fed by a RetryingRequest taken
 * from its provider on each get().
 */
public final class SettingsRepositoryFactory implements Factory {
  private final UseCaseBindingModule3 module;
  private final Provider<RetryingRequest> sourceProvider;

  public SettingsRepositoryFactory(UseCaseBindingModule3 module, Provider<RetryingRequest> sourceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override public ObservableFactory get() {
    // sourceProvider is asked again on every call, so repeated get() calls may pass different
    // RetryingRequest instances, depending on how that provider is scoped.
    ObservableFactory repository = module.provideRepository(sourceProvider.get());
    // A null from the module stops here with a NullPointerException instead of reaching consumers.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  /**
   * Static entry point that wires the same module and provider as the constructor.
   */
  public static Factory<ObservableFactory> create(UseCaseBindingModule3 module,
      Provider<RetryingRequest> sourceProvider) {
    return new SettingsRepositoryFactory(module, sourceProvider);
  }
}
