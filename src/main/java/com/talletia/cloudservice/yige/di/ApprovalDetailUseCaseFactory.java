/*
 * Dagger Factory that builds the approval-detail UseCase. On each get() it pulls a ThreadExecutor,
 * a PostExecutionThread and an ObservableFactory from its three providers and hands them to
 * ApprovalModule2.provideApprovalDetailUseCase, which wraps them in a new UseCaseImpl. Nothing is
 * cached, so every call yields a new use case.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalDetailUseCaseFactory implements Factory<UseCase> {
  private final ApprovalModule2 module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository argument; which ObservableFactory binding it resolves to is decided by
   * whoever builds this factory.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public ApprovalDetailUseCaseFactory(
      ApprovalModule2 module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These null checks run only with Java assertions enabled.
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
    return provide();
  }

  public static Factory<UseCase> create(
      ApprovalModule2 module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new ApprovalDetailUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provide() {
    // The providers are called in argument order: executor, then post-execution thread, then
    // repository.
    UseCase provided =
        module.provideApprovalDetailUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Rejects a null use case, since the module method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
