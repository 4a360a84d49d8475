/*
 * Supplies the quit-apply UseCase to Dagger. Each get pulls a thread executor, a post-execution
 * thread and an ObservableFactory from three Providers, in that order. It passes them to
 * QuitApplyModule.provideQuitApplyUseCase, which constructs a new UseCaseImpl from them, so no two
 * get calls return the same use case object. The constructor and create only store the module and
 * the providers.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuitApplyUseCaseFactory implements Factory<UseCase> {
  private final QuitApplyModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public QuitApplyUseCaseFactory(
      QuitApplyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These asserts only run when assertions are enabled, so they are not a dependable null check.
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
    return provideQuitApplyUseCase();
  }

  public static Factory<UseCase> create(
      QuitApplyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new QuitApplyUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provideQuitApplyUseCase() {
    UseCase useCase =
        module.provideQuitApplyUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // Keeps the non-nullable binding contract by throwing rather than returning null. The module
    // shown always builds a new object.
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
