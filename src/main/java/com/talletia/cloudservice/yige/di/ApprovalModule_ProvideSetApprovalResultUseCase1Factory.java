/*
 * Dagger factory for the "setApprovalResultUseCase1" binding. It stores the ApprovalModule and
 * providers for the thread executor, the post-execution thread and the set-approval-result
 * repository. Each provide() call collects one value from each provider and asks
 * provideSetApprovalResultUseCase1 for a new UseCaseImpl.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalModule_ProvideSetApprovalResultUseCase1Factory
    implements Factory {
  private final ApprovalModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Expected to be the "setApprovalResultRepository1" provider; nothing here verifies the
   * qualifier, so passing another repository's provider would silently rewire the use case.
   */
  private final Provider<ObservableFactory> observableFactoryProvider;

  public ApprovalModule_ProvideSetApprovalResultUseCase1Factory(
      ApprovalModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> observableFactoryProvider) {
    // With assertions disabled these lines only assign, and a null provider fails later at
    // provide().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert observableFactoryProvider != null;
    this.observableFactoryProvider = observableFactoryProvider;
  }

  public static Factory<UseCase> create(
      ApprovalModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> observableFactoryProvider) {
    return new ApprovalModule_ProvideSetApprovalResultUseCase1Factory(
        module, threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
  }

  /**
   * Arguments are fetched in the order executor, post-execution thread, repository. The module
   * builds a new UseCaseImpl for each call.
   */
  public UseCase provide() {
    UseCase useCase =
        module.provideSetApprovalResultUseCase1(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), observableFactoryProvider.get());
    // Turns a null module result into an immediate NullPointerException.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  /**
   * Raw Provider path that returns whatever provide() builds.
   */
  @Override
  public Object get() {
    return provide();
  }
}
