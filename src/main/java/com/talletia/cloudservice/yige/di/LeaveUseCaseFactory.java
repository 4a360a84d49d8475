/*
 * Supplies the leaveUseCase binding: get() fetches a ThreadExecutor, a PostExecutionThread and an
 * ObservableFactory from their providers and passes them to LeaveModule.provideLeaveUseCase, which
 * wraps them in a new UseCaseImpl. The factory keeps only the module and the providers, so every
 * call builds a fresh use case.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveUseCaseFactory implements Factory<UseCase> {
  private final LeaveModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The module method is declared to take the leaveRepository ObservableFactory, backed there by
   * ApplyOssSignRequest2, while this field accepts any provider of the type.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public LeaveUseCaseFactory(
      LeaveModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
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
      LeaveModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {  
    return new LeaveUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {    
    // Arguments are evaluated left to right, so the executor provider runs first and the
    // repository provider last.
    UseCase useCase = module.provideLeaveUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
