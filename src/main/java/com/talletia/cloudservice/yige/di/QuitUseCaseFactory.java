package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the quit UseCase via QuitModule. Each get() yields a new UseCaseImpl, since nothing is
 * cached here.
 */
public final class QuitUseCaseFactory implements Factory<UseCase> {
  private final QuitModule module;

  private final Provider<ThreadExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ObservableFactory> thirdProvider;

  public QuitUseCaseFactory(
      QuitModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    // Without -ea these asserts are skipped, and a null fails only when get() is called.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public UseCase get() {
    return provideQuitUseCase();
  }

  public static Factory<UseCase> create(
      QuitModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    return new QuitUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Providers are read left to right: executor, post-execution thread, repository. A null from the
   * module throws NullPointerException.
   */
  public UseCase provideQuitUseCase() {
    UseCase useCase = module.provideQuitUseCase(
             firstProvider.get(), secondProvider.get(), thirdProvider.get());
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
