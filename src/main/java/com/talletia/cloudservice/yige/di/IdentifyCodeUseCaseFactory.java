package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the identify-code UseCase from UserModule2. Each get() yields a new UseCaseImpl and
 * re-reads all three providers.
 */
public final class IdentifyCodeUseCaseFactory implements Factory<UseCase> {
  private final UserModule2 module;

  private final Provider<ThreadExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ObservableFactory> thirdProvider;

  public IdentifyCodeUseCaseFactory(
      UserModule2 module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    // These checks run only under -ea. Otherwise, nulls are accepted here.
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
    return provideIdentifyCodeUseCase();
  }

  public static Factory<UseCase> create(
      UserModule2 module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    return new IdentifyCodeUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Arguments are evaluated as executor, post-execution thread, repository, and the third fills
   * the "getIdentifyCodeRepository" parameter. A null result throws NullPointerException.
   */
  public UseCase provideIdentifyCodeUseCase() {
    UseCase useCase =
        module.provideGetIdentifyCodeUseCase(
            firstProvider.get(), secondProvider.get(), thirdProvider.get());
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
