package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "provideGetApprovalDetailUseCase" binding. The repository provider must yield the
 * ApprovalDataParser-backed repository, because the qualifier is not checked here.
 */
public final class ApprovalDetailUseCaseFactory implements Factory<UseCase> {
  private final ApprovalModule2 module;

  private final Provider<ThreadExecutor> sessionRepositoryProvider;

  private final Provider<PostExecutionThread> preferenceStoreProvider;

  private final Provider<ObservableFactory> repositoryProvider;

  public ApprovalDetailUseCaseFactory(
      ApprovalModule2 module,
      Provider<ThreadExecutor> sessionRepositoryProvider,
      Provider<PostExecutionThread> preferenceStoreProvider,
      Provider<ObservableFactory> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCase get() {
    return provide();
  }

  public static Factory<UseCase> create(
      ApprovalModule2 module,
      Provider<ThreadExecutor> sessionRepositoryProvider,
      Provider<PostExecutionThread> preferenceStoreProvider,
      Provider<ObservableFactory> repositoryProvider) {
    return new ApprovalDetailUseCaseFactory(
        module, sessionRepositoryProvider, preferenceStoreProvider, repositoryProvider);
  }

  public UseCase provide() {
    // Dependencies resolve left to right, and the module builds a new UseCaseImpl on every call.
    UseCase provided =
        module.provideApprovalDetailUseCase(
            sessionRepositoryProvider.get(),
            preferenceStoreProvider.get(),
            repositoryProvider.get());
    // A null from the module stops injection here.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
