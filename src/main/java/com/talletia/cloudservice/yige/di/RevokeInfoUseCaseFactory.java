/*
 * Builds the revoke-info UseCase by feeding the values of three providers to
 * RevokeInfoModule.provideRevokeInfoUseCase. That method creates a new UseCaseImpl per call, so
 * each get() returns a fresh object. Nothing is stored between calls.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class RevokeInfoUseCaseFactory implements dagger.internal.Factory<UseCase> {
  private final RevokeInfoModule module;

  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;

  private final javax.inject.Provider<PostExecutionThread> postExecutionProvider;

  /**
   * Unqualified, so the code that builds this factory has to pass the provider for
   * revokeInfoRepository. A provider for any other ObservableFactory would also compile and be
   * used silently.
   */
  private final javax.inject.Provider<ObservableFactory> repositoryProvider;

  public RevokeInfoUseCaseFactory(
      RevokeInfoModule module,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionProvider,
      javax.inject.Provider<ObservableFactory> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCase get() {
    // The three providers are called left to right (executor, post-execution thread, repository)
    // on every get(), before the module method runs.
    UseCase provided =
        module.provideRevokeInfoUseCase(
            schedulerProvider.get(), postExecutionProvider.get(), repositoryProvider.get());
    // This rejects a null from the module with a NullPointerException, upholding the non-nullable
    // @Provides contract.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<UseCase> create(
      RevokeInfoModule module,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionProvider,
      javax.inject.Provider<ObservableFactory> repositoryProvider) {
    return new RevokeInfoUseCaseFactory(module, schedulerProvider, postExecutionProvider, repositoryProvider);
  }
}
