/*
 * Dagger Factory for the time-unit UseCase. Each get() resolves a ThreadExecutor, a
 * PostExecutionThread and an ObservableFactory from its providers and hands them to
 * TimeUnitModule.provideTimeUnitUseCase. That method wraps them in a new UseCaseImpl, so every
 * call returns a distinct use case.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeUnitUseCaseFactory implements Factory<UseCase> {
  private final TimeUnitModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The module method qualifies this parameter as applyTimeUnitRepository; this class itself does
   * not check which binding the provider supplies.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public TimeUnitUseCaseFactory(
      TimeUnitModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These null checks apply only when Java assertions are enabled.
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
      TimeUnitModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new TimeUnitUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provide() {
    // Providers are queried in parameter order, and any exception they throw propagates out of
    // get().
    UseCase provided =
        module.provideTimeUnitUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Null guard for a binding not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
