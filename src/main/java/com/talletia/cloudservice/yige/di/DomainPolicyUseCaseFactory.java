/*
 * Dagger Factory that, on each get(), resolves a ThreadExecutor, a PostExecutionThread and an
 * ObservableFactory from its providers and passes them to WifiModule.provideDeleteWifiUseCase. It
 * returns the UseCase that method builds and holds no instance between calls, so how often a use
 * case is created depends on that module method and the providers.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainPolicyUseCaseFactory implements Factory<UseCase> {
  private final WifiModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The repository source is fixed by whoever builds this factory; nothing here checks which
   * ObservableFactory binding it is.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public DomainPolicyUseCaseFactory(
      WifiModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // Null checks on the module and providers run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCase get() {
    return provide();
  }

  public static Factory<UseCase> create(
      WifiModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new DomainPolicyUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provide() {
    UseCase provided =
        module.provideDeleteWifiUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // A null use case from the module becomes an immediate NullPointerException because the
    // binding is not @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
