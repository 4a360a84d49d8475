/*
 * Supplies the regularApplyUseCase binding to Dagger. Each get pulls a thread executor, a
 * post-execution thread and an ObservableFactory from three Providers and hands them to
 * RegularApplyModule.provideRegularApplyUseCase, which constructs a new UseCaseImpl from them. The
 * factory itself holds no instance, so each call returns a different object. Construction only
 * stores references.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegularApplyUseCaseFactory implements Factory<UseCase> {
  private final RegularApplyModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public RegularApplyUseCaseFactory(
      RegularApplyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // Active only when assertions are enabled; otherwise a null is kept until the first get
    // dereferences it.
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
    return provideRegularApplyUseCase();
  }

  public static Factory<UseCase> create(
      RegularApplyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new RegularApplyUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provideRegularApplyUseCase() {
    // The providers are asked left to right; an exception from any of them propagates and no use
    // case is built.
    UseCase useCase =
        module.provideRegularApplyUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // Turns a null from the module into a NullPointerException so the binding never yields null.
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
