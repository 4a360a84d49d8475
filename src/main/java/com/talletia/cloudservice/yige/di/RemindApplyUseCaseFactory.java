/*
 * Builds the remind-apply UseCase by passing three provider values to
 * RemindApplyModule.provideRemindApplyUseCase. That module method constructs a new UseCaseImpl
 * every time, so every get() call returns a distinct instance. This class keeps no reference to
 * earlier results.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class RemindApplyUseCaseFactory implements dagger.internal.Factory<UseCase> {
  private final RemindApplyModule module;

  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;

  private final javax.inject.Provider<PostExecutionThread> postExecutionProvider;

  /**
   * The field is unqualified, so whoever constructs this factory must pass the provider for the
   * remindApplyRepository binding that the module method's parameter is annotated to expect.
   */
  private final javax.inject.Provider<ObservableFactory> repositoryProvider;

  public RemindApplyUseCaseFactory(
      RemindApplyModule module,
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
    // Left-to-right argument evaluation means the executor provider runs first and the repository
    // provider last.
    UseCase provided =
        module.provideRemindApplyUseCase(
            schedulerProvider.get(), postExecutionProvider.get(), repositoryProvider.get());
    // This enforces the non-nullable contract of the @Provides method, so a null is rejected here
    // rather than handed to whatever injects the use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<UseCase> create(
      RemindApplyModule module,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionProvider,
      javax.inject.Provider<ObservableFactory> repositoryProvider) {
    return new RemindApplyUseCaseFactory(module, schedulerProvider, postExecutionProvider, repositoryProvider);
  }
}
