/*
 * Supplies the homeIndexUseCase binding: get() pulls a ThreadExecutor, a PostExecutionThread and
 * an ObservableFactory from three providers and passes them to
 * HomeIndexModule.provideHomeIndexUseCase, which wraps them in a new UseCaseImpl. Since the module
 * constructs the object, each get() returns a distinct UseCase unless a caller keeps one.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeIndexUseCaseFactory implements Factory<UseCase> {
  private final HomeIndexModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The module method wants the ObservableFactory named homeIndexRepository, while this field
   * accepts any provider of that type, so the caller has to pass the matching one.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public HomeIndexUseCaseFactory(
      HomeIndexModule module,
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
      HomeIndexModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {  
    return new HomeIndexUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {    
    UseCase useCase = module.provideHomeIndexUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null from the module is turned into a NullPointerException so that no consumer is injected
    // with null.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
