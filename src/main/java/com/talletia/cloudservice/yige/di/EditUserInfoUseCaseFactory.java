/*
 * Produces the "EditUserInfo" UseCase for EditUserInfoModule. Each get() draws a ThreadExecutor, a
 * PostExecutionThread and an ObservableFactory from its three providers, in argument order, and
 * passes them to module.provideEditUserInfoUseCase, which wraps them in a new UseCaseImpl. The
 * module expects the repository named "EditDepartmentRepository", but whoever calls create decides
 * which provider is passed.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class EditUserInfoUseCaseFactory implements Factory<UseCase> {
  private final EditUserInfoModule module;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Any ObservableFactory provider is accepted here; the qualifier is not part of the type, so
   * nothing in this class checks it.
   */
  private final javax.inject.Provider<ObservableFactory> repositoryProvider;

  public EditUserInfoUseCaseFactory(EditUserInfoModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
    // The asserts only fire with JVM assertions enabled; otherwise nulls are stored and fail in
    // get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<UseCase> create(EditUserInfoModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
    return new EditUserInfoUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }


  @Override
  public UseCase get() {
    return provideEditUserInfoUseCase();
  }

  public UseCase provideEditUserInfoUseCase() {
    UseCase provider = module.provideEditUserInfoUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // A null is refused because the provides method is not @Nullable.
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
