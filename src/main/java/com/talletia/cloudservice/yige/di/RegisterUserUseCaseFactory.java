package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the register-user UseCase from UserModule2, with a new UseCaseImpl and fresh provider
 * values on every get().
 */
public final class RegisterUserUseCaseFactory implements Factory<UseCase> {
  private final UserModule2 module;

  private final Provider<ThreadExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ObservableFactory> thirdProvider;

  public RegisterUserUseCaseFactory(
      UserModule2 module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    // These null checks apply only when assertions are enabled.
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
    return provideRegisterUserUseCase();
  }

  public static Factory<UseCase> create(
      UserModule2 module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    return new RegisterUserUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The third value goes where the module expects the "registerUserRepository" binding, and
   * arguments are evaluated left to right. A null result throws NullPointerException.
   */
  public UseCase provideRegisterUserUseCase() {
    UseCase useCase =
        module.provideRegisterUserUseCase(
            firstProvider.get(), secondProvider.get(), thirdProvider.get());
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
