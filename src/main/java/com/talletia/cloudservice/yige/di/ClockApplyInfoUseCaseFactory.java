/*
 * Produces the clockApplyInfoUseCase UseCase each time the graph asks for one. It keeps the module
 * and three providers. Every get() asks each provider for its value, in the order thread executor,
 * post-execution thread, repository, and passes the three to
 * ClockApplyInfoModule.provideClockApplyInfoUseCase. Nothing is cached here, so each call returns
 * whatever that module method builds from the current provider values.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockApplyInfoUseCaseFactory implements Factory<UseCase> {
  private final ClockApplyInfoModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public ClockApplyInfoUseCaseFactory(
      ClockApplyInfoModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // The constructor requires all four inputs to be non-null. It checks this only under java -ea;
    // with assertions disabled, a null slips through and surfaces as a NullPointerException in
    // get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<UseCase> create(
      ClockApplyInfoModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new ClockApplyInfoUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {
    // The providers are read inside get(), not in the constructor, so the dependencies are
    // resolved lazily on each request.
    UseCase provided =
        module.provideClockApplyInfoUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null use case is rejected here rather than handed on to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
