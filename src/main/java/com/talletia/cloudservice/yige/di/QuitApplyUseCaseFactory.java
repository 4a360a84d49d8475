package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the quit-apply UseCase from QuitApplyModule, calling the module and all three providers
 * on every get().
 */
public final class QuitApplyUseCaseFactory implements Factory<UseCase> {
  private final QuitApplyModule module;

  private final Provider<ThreadExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ObservableFactory> thirdProvider;

  public QuitApplyUseCaseFactory(
      QuitApplyModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    // The asserts are active only under -ea. Otherwise, nulls are stored silently.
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
    return provideQuitApplyUseCase();
  }

  public static Factory<UseCase> create(
      QuitApplyModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    return new QuitApplyUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The third value goes where the module expects the "quitApplyInfoRepository" binding, and
   * arguments are read left to right. A null result throws NullPointerException.
   */
  public UseCase provideQuitApplyUseCase() {
    UseCase useCase =
        module.provideQuitApplyUseCase(
            firstProvider.get(), secondProvider.get(), thirdProvider.get());
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
