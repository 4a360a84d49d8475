/*
 * Dagger-style factory that assembles the approval-result UseCase. On each get it pulls a
 * ThreadExecutor, a PostExecutionThread and an ObservableFactory from their providers and hands
 * them to ApprovalModule2's provideApprovalResultUseCase. RepositoryFactory2 has the matching
 * type, so it can serve as the repository provider, and AndroidSchedulerProvider can fill the
 * thread executor slot.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UseCaseFactory3 implements Factory<UseCase> {

  private final ApprovalModule2 module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ObservableFactory> repositoryProvider;

  public UseCaseFactory3(ApprovalModule2 module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
                         Provider<ObservableFactory> repositoryProvider) {
        // These asserts take effect only when the JVM enables assertions. Without them a null
        // provider is kept and surfaces as a NullPointerException once get dereferences it.
        assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
      }

  public static Factory<UseCase> create(ApprovalModule2 module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
                                    Provider<ObservableFactory> repositoryProvider) {
    return new UseCaseFactory3(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {
      // The providers are called in argument order: thread executor, post-execution thread, then
      // repository. Whether each call yields a fresh instance depends on that provider's scope.
      final UseCase useCase =
              module.provideApprovalResultUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null from the module becomes an immediate NullPointerException here, instead of reaching
    // the injection site.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
