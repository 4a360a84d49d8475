/*
 * Dagger Factory for the change-company UseCase. Each get() resolves a ThreadExecutor, a
 * PostExecutionThread and an ObservableFactory through its providers and passes them to
 * ChangeCompanyModule.provideChangeCompanyUseCase. That method builds a new UseCaseImpl, so every
 * call returns a distinct use case.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCompanyUseCaseFactory implements Factory<UseCase> {
  private final ChangeCompanyModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Should supply the changeCompanyRepository binding that qualifies the module method's
   * parameter; this class itself does not check the qualifier.
   */
  private final Provider<ObservableFactory> repositoryProvider;

  public ChangeCompanyUseCaseFactory(
      ChangeCompanyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These asserts guard against null providers only when assertions are enabled at runtime.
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
      ChangeCompanyModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new ChangeCompanyUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provide() {
    // Providers are queried in parameter order; any exception they throw propagates out of get().
    UseCase provided =
        module.provideChangeCompanyUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Null guard required because the binding is not @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
