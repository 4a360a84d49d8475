/*
 * Builds the revoke UseCase by calling RevokeModule.provideRevokeUseCase with values from three
 * providers. That method constructs a new UseCaseImpl each time, so every get() returns a separate
 * instance, and this class keeps none of them.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class RevokeUseCaseFactory implements dagger.internal.Factory<UseCase> {
  private final RevokeModule module;

  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;

  private final javax.inject.Provider<PostExecutionThread> postExecutionProvider;

  /**
   * This field accepts any Provider<ObservableFactory>, so the caller must supply the provider for
   * the revokeRepository binding the module method is annotated to expect.
   */
  private final javax.inject.Provider<ObservableFactory> repositoryProvider;

  public RevokeUseCaseFactory(
      RevokeModule module,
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
    // Arguments are evaluated left to right, so the executor provider is called first and the
    // repository provider last. An exception from any of them aborts get() before the module runs.
    UseCase provided =
        module.provideRevokeUseCase(
            schedulerProvider.get(), postExecutionProvider.get(), repositoryProvider.get());
    // A null from the module becomes an immediate NullPointerException instead of reaching the
    // code that injects the use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<UseCase> create(
      RevokeModule module,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionProvider,
      javax.inject.Provider<ObservableFactory> repositoryProvider) {
    return new RevokeUseCaseFactory(module, schedulerProvider, postExecutionProvider, repositoryProvider);
  }
}
