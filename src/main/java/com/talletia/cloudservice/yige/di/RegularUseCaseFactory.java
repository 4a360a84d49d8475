/*
 * Builds a UseCase by drawing a ThreadExecutor, a PostExecutionThread and an ObservableFactory
 * from three providers and handing them to RegularModule.provideRegularUseCase. The static create
 * method only wraps the constructor, so the two can be used interchangeably. Each get() call
 * queries the providers and the module afresh and rejects a null result.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class RegularUseCaseFactory implements dagger.internal.Factory<UseCase> {
  private final RegularModule module;

  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;

  private final javax.inject.Provider<PostExecutionThread> postExecutionProvider;

  /**
   * This is a plain Provider<ObservableFactory> with no qualifier, so the code that builds this
   * factory decides which repository binding feeds the use case.
   */
  private final javax.inject.Provider<ObservableFactory> repositoryProvider;

  public RegularUseCaseFactory(RegularModule module,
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
    // Java evaluates arguments left to right, so the providers are called in this order:
    // scheduler, then post-execution, then repository, all before the module method runs.
    UseCase provided =
        module.provideRegularUseCase(
            schedulerProvider.get(), postExecutionProvider.get(), repositoryProvider.get());
    // A null from the module becomes an immediate exception here instead of reaching the injection
    // site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<UseCase> create(
      RegularModule module,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionProvider,
      javax.inject.Provider<ObservableFactory> repositoryProvider) {
    return new RegularUseCaseFactory(module, schedulerProvider, postExecutionProvider, repositoryProvider);
  }
}
