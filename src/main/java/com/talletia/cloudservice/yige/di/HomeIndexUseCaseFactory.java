package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the home index UseCase, asking all three providers again on every get(). The result is
 * not kept.
 */
public final class HomeIndexUseCaseFactory implements Factory<UseCase> {
  private final HomeIndexModule module;

  private final Provider<ThreadExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ObservableFactory> thirdProvider;

  public HomeIndexUseCaseFactory(
      HomeIndexModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    // Asserts run only with -ea. Without it, a null argument is stored and fails later in get().
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public static Factory<UseCase> create(
      HomeIndexModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {  
    return new HomeIndexUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public UseCase get() {    
    // Providers are called left to right. They must line up with the executor, post-execution
    // thread and repository parameters of provideHomeIndexUseCase.
    UseCase useCase = module.provideHomeIndexUseCase(
        firstProvider.get(), secondProvider.get(), thirdProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
