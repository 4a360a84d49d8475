package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the place-list UseCase from PlaceListModule. Nothing is cached, so each get() asks all
 * three providers again.
 */
public final class GetPlaceListUseCaseFactory implements Factory<UseCase> {
  private final PlaceListModule module;

  private final Provider<ThreadExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ObservableFactory> thirdProvider;

  public GetPlaceListUseCaseFactory(
      PlaceListModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    // Checked only when assertions are enabled. Without -ea, a null is kept until first use.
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
    return provideApplyUseCase();
  }

  public static Factory<UseCase> create(
      PlaceListModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    return new GetPlaceListUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Providers are read in argument order: executor, post-execution thread, repository. The module
   * must not return null, or this throws NullPointerException.
   */
  public UseCase provideApplyUseCase() {
    UseCase useCase =
        module.provideGetPlaceListUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
