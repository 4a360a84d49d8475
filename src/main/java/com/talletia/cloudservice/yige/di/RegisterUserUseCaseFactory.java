/*
 * Supplies the registerUserUseCase binding to Dagger. Each get takes a thread executor, a
 * post-execution thread and an ObservableFactory from three Providers and passes them to
 * UserModule2.provideRegisterUserUseCase. That method constructs a new UseCaseImpl, so every call
 * returns a distinct object. The constructor and create do no work beyond storing the module and
 * the providers.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserUseCaseFactory implements Factory<UseCase> {
  private final UserModule2 module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public RegisterUserUseCaseFactory(
      UserModule2 module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // These asserts are skipped unless assertions are enabled; a null then surfaces as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCase get() {
    return provideRegisterUserUseCase();
  }

  public static Factory<UseCase> create(
      UserModule2 module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new RegisterUserUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provideRegisterUserUseCase() {
    // Arguments are evaluated left to right, executor provider first. If any provider throws, the
    // module is not called.
    UseCase useCase =
        module.provideRegisterUserUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // Keeps the non-nullable contract by throwing instead of returning null.
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
