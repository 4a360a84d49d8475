/*
 * Produces the "getEmployeeInfoUseCase" UseCase of EmployeeInfoModule. Each get() pulls a
 * ThreadExecutor, a PostExecutionThread and an ObservableFactory from its providers, left to
 * right, and hands them to module.provideGetEmployeeInfoUseCase, which builds a fresh UseCaseImpl.
 * The module expects the repository named "getEmployeeInfoRepository", but this class takes
 * whatever ObservableFactory provider its creator passes.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class GetEmployeeInfoUseCaseFactory implements Factory<UseCase> {
  private final EmployeeInfoModule module;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Typed only as ObservableFactory, so the invite repository provider would also fit here; the
   * caller of create must pick the right one.
   */
  private final javax.inject.Provider<ObservableFactory> repositoryProvider;

  public GetEmployeeInfoUseCaseFactory(EmployeeInfoModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
    // Null checks apply only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<UseCase> create(EmployeeInfoModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
    return new GetEmployeeInfoUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }


  @Override
  public UseCase get() {
    return provideGetEmployeeInfoUseCase();
  }

  public UseCase provideGetEmployeeInfoUseCase() {
    UseCase provider = module.provideGetEmployeeInfoUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // Throws instead of returning null, as the binding is not @Nullable.
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
