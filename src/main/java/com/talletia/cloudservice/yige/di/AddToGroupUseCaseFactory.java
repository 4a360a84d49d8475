/*
 * Builds the UseCase bound under the addToGroupUseCase name by passing a thread executor, a
 * post-execution thread and a repository to GroupModule.provideAddToGroupUseCase. The constructor
 * only stores the module and the three providers. Nothing is resolved until get() runs, and each
 * get() asks every provider again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToGroupUseCaseFactory implements Factory {
  private final GroupModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Passed as the third argument, which is the parameter GroupModule qualifies with the
   * addToGroupRepository name.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public AddToGroupUseCaseFactory(GroupModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored anyway and fails later inside get().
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
    // The providers are resolved left to right: executor, then post-execution thread, then
    // repository.
    UseCase useCase = module.provideAddToGroupUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get()
        , repositoryProvider.get());
    // A null from the module becomes an immediate NullPointerException here, so no consumer ever
    // receives null for this binding.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase> create(GroupModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new AddToGroupUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
