/*
 * Produces the clockApplyUseCase UseCase for the graph. The module and three providers are fixed
 * at construction. On every get(), each provider is queried in the order thread executor,
 * post-execution thread, repository, and the values go to
 * ClockApplyModule.provideClockApplyUseCase. The factory keeps no result between calls, so
 * repeated get() calls each run the module method again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockApplyUseCaseFactory implements Factory<UseCase> {
  private final ClockApplyModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public ClockApplyUseCaseFactory(
      ClockApplyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // Preconditions: the module and all three providers must be non-null. The asserts enforce this
    // only when assertions are enabled at runtime.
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
      ClockApplyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new ClockApplyUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {
    // The argument order here must match the parameter order of provideClockApplyUseCase: executor
    // first, then post-execution thread, then repository.
    UseCase provided =
        module.provideClockApplyUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null from the module method is turned into a NullPointerException at once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
