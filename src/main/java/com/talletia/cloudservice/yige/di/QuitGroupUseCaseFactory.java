/*
 * Supplies a UseCase by calling GroupMemberModule.provideQuitGroupUseCase with a ThreadExecutor, a
 * PostExecutionThread and an ObservableFactory, each pulled from its own provider when get() runs.
 * The factory stores only the module and the three providers, so it builds nothing ahead of time
 * and caches nothing between calls.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuitGroupUseCaseFactory implements Factory<UseCase> {
  private final GroupMemberModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Nothing here ties this provider to a particular ObservableFactory binding, so the caller
   * decides which repository the use case receives.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public QuitGroupUseCaseFactory(
          GroupMemberModule module,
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
      GroupMemberModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {  
    return new QuitGroupUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {    
    // The three provider calls run left to right before the module method is entered, so a failing
    // provider stops the call before the module runs.
    UseCase useCase = module.provideQuitGroupUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
