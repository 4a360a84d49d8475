/*
 * Assembles the resumption UseCase by calling ResumptionModule.provideResumptionUseCase with the
 * values of three providers. The module builds a new UseCaseImpl on each call, so repeated get()
 * calls give separate use-case objects, and this class does not cache them.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class ResumptionUseCaseFactory implements dagger.internal.Factory<UseCase> {
  private final ResumptionModule module;

  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;

  private final javax.inject.Provider<PostExecutionThread> postExecutionProvider;

  /**
   * Typed only as Provider<ObservableFactory>, so the caller must supply the provider for the
   * resumptionRepository binding. This class cannot tell which one it received.
   */
  private final javax.inject.Provider<ObservableFactory> repositoryProvider;

  public ResumptionUseCaseFactory(
      ResumptionModule module,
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
    // The providers are queried in argument order (executor, post-execution thread, repository),
    // and any exception they throw propagates out of get() before the module method is reached.
    UseCase provided =
        module.provideResumptionUseCase(
            schedulerProvider.get(), postExecutionProvider.get(), repositoryProvider.get());
    // A null UseCase is turned into a NullPointerException here, so a null never reaches an
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<UseCase> create(
      ResumptionModule module,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionProvider,
      javax.inject.Provider<ObservableFactory> repositoryProvider) {
    return new ResumptionUseCaseFactory(module, schedulerProvider, postExecutionProvider, repositoryProvider);
  }
}
