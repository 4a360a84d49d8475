/*
 * Supplies a UseCase to Dagger by feeding a thread executor, a post-execution thread and an
 * ObservableFactory from three Providers into PlaceListModule.provideGetPlaceListUseCase. Creation
 * through the constructor or create only stores these references. Get forwards to
 * provideApplyUseCase, so every request fetches all three dependencies afresh and calls the module
 * once.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaceListUseCaseFactory implements Factory<UseCase> {
  private final PlaceListModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public GetPlaceListUseCaseFactory(
      PlaceListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // This is enforced only when assertions are enabled; otherwise a null reference is kept and
    // the first get fails with a NullPointerException.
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
    return provideApplyUseCase();
  }

  public static Factory<UseCase> create(
      PlaceListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new GetPlaceListUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provideApplyUseCase() {
    // The providers are asked in argument order: executor, post-execution thread, then repository.
    // A provider that throws stops the call before the module runs.
    UseCase useCase =
        module.provideGetPlaceListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // Rejects a null result so callers never receive null from this non-nullable binding.
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
