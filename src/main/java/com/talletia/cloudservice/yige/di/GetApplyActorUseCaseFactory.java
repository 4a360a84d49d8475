/*
 * Supplies a UseCase by calling LeaveModule.provideGetApplyActorUseCase with a ThreadExecutor, a
 * PostExecutionThread and an ObservableFactory, each fetched from its own provider when get()
 * runs. The module wraps the three in a new UseCaseImpl, so every get() call yields a fresh use
 * case. The module method asks for the ObservableFactory qualified as getApplyActorRepository, but
 * this class passes on whatever repositoryProvider yields.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApplyActorUseCaseFactory implements Factory<UseCase> {
  private final LeaveModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public GetApplyActorUseCaseFactory(
          LeaveModule module,
          Provider<ThreadExecutor> threadExecutorProvider,
          Provider<PostExecutionThread> postExecutionThreadProvider,
          Provider<ObservableFactory> repositoryProvider) {
    // Each assert guards one constructor argument, but only with assertions enabled; without them
    // a null is kept and surfaces as a NullPointerException on the first get().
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
    return new GetApplyActorUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {    
    // The three providers are called left to right, in argument order, before the module method
    // runs.
    UseCase useCase = module.provideGetApplyActorUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
