/*
 * Builds a UseCase for a Dagger graph by passing a ThreadExecutor, a PostExecutionThread and an
 * ObservableFactory, each from its own provider, to UserModule.provideUserUseCase. Going by the
 * types, sessionProvider yields the ThreadExecutor and executorProvider yields the
 * PostExecutionThread. get delegates to provide, and create wraps the constructor.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreUseCaseFactory implements Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> {
  private final UserModule module;

  private final Provider<com.talletia.cloudservice.yige.domain.executor.ThreadExecutor> sessionProvider;

  private final Provider<com.talletia.cloudservice.yige.domain.executor.PostExecutionThread> executorProvider;

  private final Provider<com.talletia.cloudservice.yige.observable.ObservableFactory> repositoryProvider;

  public CoreUseCaseFactory(
      UserModule module,
      Provider<com.talletia.cloudservice.yige.domain.executor.ThreadExecutor> sessionProvider,
      Provider<com.talletia.cloudservice.yige.domain.executor.PostExecutionThread> executorProvider,
      Provider<com.talletia.cloudservice.yige.observable.ObservableFactory>
          repositoryProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and surfaces later as a NullPointerException on the first provide call.
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.talletia.cloudservice.yige.domain.interactor.UseCase get() {
    return provide();
  }

  /**
   * Makes three provider lookups per call, in parameter order, and passes the results straight
   * into the module method. A null UseCase from the module is turned into a NullPointerException
   * instead of being injected.
   */
  public com.talletia.cloudservice.yige.domain.interactor.UseCase provide() {
    com.talletia.cloudservice.yige.domain.interactor.UseCase useCase =
        module.provideUserUseCase(
            sessionProvider.get(), executorProvider.get(),
          repositoryProvider.get());
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> create(
      UserModule module,
      Provider<com.talletia.cloudservice.yige.domain.executor.ThreadExecutor> sessionProvider,
      Provider<com.talletia.cloudservice.yige.domain.executor.PostExecutionThread> executorProvider,
      Provider<com.talletia.cloudservice.yige.observable.ObservableFactory>
          repositoryProvider) {
    return new CoreUseCaseFactory(module, sessionProvider, executorProvider, repositoryProvider);
  }
}
