/*
 * Builds a UseCase through SalaryModule.provideInviteSalaryUseCase, supplying a thread executor, a
 * post-execution thread and a repository from three providers. The constructor only stores the
 * module and the providers. Each get() resolves all three providers again and calls the module
 * once, so whether calls share instances depends on the providers.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryCompanyUseCaseFactory implements Factory {
  private final SalaryModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Its value is passed as the third, repository argument of provideInviteSalaryUseCase.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public SecondaryCompanyUseCaseFactory(SalaryModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These checks run only when assertions are enabled. Without them a null is kept and fails
    // when get() calls it.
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
    // Providers are resolved in argument order: executor, post-execution thread, repository.
    UseCase useCase = module.provideInviteSalaryUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null from the module is rejected here so consumers never see null for this binding.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase> create(SalaryModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new SecondaryCompanyUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
