/*
 * Supplies a UseCase to Dagger by passing a thread executor, a post-execution thread and an
 * ObservableFactory from three Providers to UserModule2.provideGetIdentifyCodeUseCase. That module
 * method builds a new UseCaseImpl from the three values, so every get yields a distinct use case
 * object. The dependencies inside it are whatever the providers hand out at that moment. The
 * constructor and create only store references.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyCodeUseCaseFactory implements Factory<UseCase> {
  private final UserModule2 module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public IdentifyCodeUseCaseFactory(
      UserModule2 module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    // Active only with assertions enabled; a null that slips past here fails at the first get.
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
    return provideIdentifyCodeUseCase();
  }

  public static Factory<UseCase> create(
      UserModule2 module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new IdentifyCodeUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public UseCase provideIdentifyCodeUseCase() {
    UseCase useCase =
        module.provideGetIdentifyCodeUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // Guards the non-nullable binding. The module method shown returns a newly constructed object,
    // so it does not yield null.
    if (useCase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
