/*
 * Produces a UseCase (not an ObservableFactory) by calling
 * CommonApplyModule.provideSubmitCommonApplyUseCase. The module and three providers are stored at
 * construction. Each get() reads the thread executor, the post-execution thread and the
 * repository, in that order, and passes them to that method. A null result is rejected. No result
 * is cached, so the module method runs on every call.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitCommonApplyRepositoryFactory implements Factory<UseCase> {
  private final CommonApplyModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public SubmitCommonApplyRepositoryFactory(
      CommonApplyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // The constructor requires all four inputs to be non-null. This is checked only when
    // assertions are enabled, because the checks are assert statements.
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
      CommonApplyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new SubmitCommonApplyRepositoryFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {
    // The repositoryProvider argument lands in the module method's observableFactory parameter,
    // which that method reads under the qualifier commonApplyRepository.
    UseCase provided =
        module.provideSubmitCommonApplyUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null use case triggers an immediate NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
