/*
 * Builds a UseCase by delegating to SalaryPasswordModule.provideGetSalaryPasswordUseCase. The
 * module and three providers are captured at construction. Each get() resolves the thread
 * executor, the post-execution thread and the repository, in that order, and passes them to that
 * method. A null result is refused. The factory keeps no state beyond its four final fields.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleUseCaseFactory implements Factory<UseCase> {
  private final SalaryPasswordModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public ModuleUseCaseFactory(
      SalaryPasswordModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These null checks are assertions, active only under java -ea. In other runs a null input
    // surfaces later, in get().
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
    return new ModuleUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {
    // The arguments are passed positionally, so their order must match the module method's
    // parameters: executor, post-execution thread, repository.
    UseCase provided =
        module.provideGetSalaryPasswordUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // Fails fast on a null use case rather than returning it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
