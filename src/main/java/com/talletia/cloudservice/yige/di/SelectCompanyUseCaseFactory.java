/*
 * Builds the selectCompanyUseCase by calling SelectCompanyModule.provideSelectCompanyUseCase with
 * a thread executor, a post-execution thread and a repository. The constructor just keeps the
 * module and the three providers. Each get() asks every provider again, and the module builds a
 * fresh UseCaseImpl around the results each time.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCompanyUseCaseFactory implements Factory {
  private final SelectCompanyModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Fills the parameter SelectCompanyModule qualifies with the selectCompanyRepository name.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public SelectCompanyUseCaseFactory(SelectCompanyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails later, inside get().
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
    // Argument order matches the module method: executor, post-execution thread, repository.
    UseCase useCase = module.provideSelectCompanyUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), repositoryProvider.get());
    // The module always constructs a new object, so this guard only catches a changed module
    // returning null.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase> create(SelectCompanyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new SelectCompanyUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
