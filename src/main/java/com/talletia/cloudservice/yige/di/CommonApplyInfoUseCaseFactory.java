/*
 * Produces the commonApplyInfoUseCase UseCase for the graph. The factory stores the module and
 * three providers. On each get() it reads the thread executor, the post-execution thread and the
 * repository, in that order, and passes them to
 * CommonApplyInfoModule.provideCommonApplyInfoUseCase. No value is remembered between calls, so
 * the module method runs every time.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonApplyInfoUseCaseFactory implements Factory<UseCase> {
  private final CommonApplyInfoModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public CommonApplyInfoUseCaseFactory(
      CommonApplyInfoModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // All four inputs must be non-null. This is enforced only when the JVM runs with -ea, because
    // these are assert statements.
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
      CommonApplyInfoModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new CommonApplyInfoUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  @Override
  public UseCase get() {
    // The dependencies are fetched here on each request, not at construction, so their creation is
    // deferred until a use case is actually needed.
    UseCase provided =
        module.provideCommonApplyInfoUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null from the provide method fails fast here instead of reaching the consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
