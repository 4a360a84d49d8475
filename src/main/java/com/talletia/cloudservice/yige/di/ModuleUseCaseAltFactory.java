/*
 * Builds a UseCase by delegating to SalaryPasswordModule.provideSetSalaryPasswordUseCase. The
 * module and three providers are captured at construction. Each get() reads the thread executor,
 * the post-execution thread and the repository, in that order, passes them to that method, and
 * rejects a null result. create() is the static entry point with the same four parameters.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleUseCaseAltFactory implements Factory<UseCase> {
  private final SalaryPasswordModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public ModuleUseCaseAltFactory(
      SalaryPasswordModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // The constructor requires a non-null module and non-null providers. Because these are assert
    // statements, the check is skipped unless assertions are enabled.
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
      SalaryPasswordModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new ModuleUseCaseAltFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {
    // Each call queries all three providers anew and invokes the module method again; this factory
    // caches nothing.
    UseCase provided =
        module.provideSetSalaryPasswordUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null from the module method becomes an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
