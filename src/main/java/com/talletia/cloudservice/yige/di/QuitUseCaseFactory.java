/*
 * Supplies the quitUseCase binding to Dagger. Each get asks three Providers for a thread executor,
 * a post-execution thread and an ObservableFactory, then calls QuitModule.provideQuitUseCase,
 * which builds a new UseCaseImpl from them. This factory keeps no instance between calls. The
 * constructor and create only store references.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuitUseCaseFactory implements Factory<UseCase> {
  private final QuitModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public QuitUseCaseFactory(
      QuitModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // Runs only with assertions enabled; a null provider otherwise fails at the first get.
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
    return provideQuitUseCase();
  }

  public static Factory<UseCase> create(
      QuitModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new QuitUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provideQuitUseCase() {
    // The provider calls happen left to right before the module is invoked, so if any of them
    // throws, no use case is built.
    UseCase useCase = module.provideQuitUseCase(
             threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // Converts a null result into a NullPointerException for the non-nullable binding.
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
