/*
 * Builds the UseCase bound under the removeFromGroupUseCase name by calling
 * GroupModule.provideRemoveFromGroupUseCase with a thread executor, a post-execution thread and a
 * repository. The constructor only records the module and the three providers. Each get() asks
 * every provider again and calls the module once, and the module builds a new UseCaseImpl every
 * time.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFromGroupUseCaseFactory implements Factory {
  private final GroupModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Fills the parameter GroupModule qualifies with the removeFromGroupRepository name.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public RemoveFromGroupUseCaseFactory(GroupModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These asserts are active only with assertions enabled. Otherwise a null provider fails
    // later, inside get().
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
    // The arguments follow the module's parameter order: executor, post-execution thread,
    // repository.
    UseCase useCase = module.provideRemoveFromGroupUseCase(threadExecutorProvider.get(),
            postExecutionThreadProvider.get(), repositoryProvider.get());
    // GroupModule always returns a new object, so this guard only catches a module that has been
    // replaced or changed.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  public static Factory<UseCase> create(GroupModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new RemoveFromGroupUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
