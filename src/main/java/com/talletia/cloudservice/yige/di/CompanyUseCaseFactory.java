/*
 * Builds a UseCase through SalaryModule.provideGetSalaryListUseCase, handing it a thread executor,
 * a post-execution thread and a repository. The constructor only stores the module and its three
 * providers. Each get() asks all three providers again and calls the module once, so what is
 * shared between calls depends on those providers.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyUseCaseFactory implements Factory {
  private final SalaryModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Its value goes into the third, repository slot of provideGetSalaryListUseCase.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public CompanyUseCaseFactory(SalaryModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These asserts run only with assertions enabled. Otherwise a null is stored and surfaces when
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public UseCase get() {
    // The argument order must match the module method: executor, post-execution thread,
    // repository.
    UseCase useCase = module.provideGetSalaryListUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null result is rejected here so the binding never yields null.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase> create(SalaryModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new CompanyUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
