/*
 * Dagger Factory for the UseCase returned by WifiModule.provideGetWifiListUseCase. Each get()
 * pulls a ThreadExecutor, a PostExecutionThread and an ObservableFactory from its providers and
 * passes them to that method in that order, keeping no instance between calls.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainUseCaseFactory implements Factory<UseCase> {
  private final WifiModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository argument; this class does not know or check which ObservableFactory
   * binding lies behind it.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public DomainUseCaseFactory(
      WifiModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These asserts take effect only when Java assertions are enabled.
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
    return new DomainUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provide() {
    // Any exception from a provider or from the module method propagates out of get().
    UseCase provided =
        module.provideGetWifiListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Null guard, since the module binding is not @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
