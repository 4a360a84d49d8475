package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the apply-actor UseCase from three providers, asking each again on every get(). No
 * instance is kept.
 */
public final class GetApplyActorUseCaseFactory implements Factory<UseCase> {
  private final LeaveModule module;

  private final Provider<ThreadExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ObservableFactory> thirdProvider;

  public GetApplyActorUseCaseFactory(
          LeaveModule module,
          Provider<ThreadExecutor> firstProvider,
          Provider<PostExecutionThread> secondProvider,
          Provider<ObservableFactory> thirdProvider) {
    // These asserts run only with -ea. Otherwise a null module or provider is stored and fails
    // later in get().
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
      LeaveModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {  
    return new GetApplyActorUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public UseCase get() {    
    // Arguments evaluate left to right and must match provideGetApplyActorUseCase's executor,
    // post-execution thread and repository parameters.
    UseCase useCase = module.provideGetApplyActorUseCase(
        firstProvider.get(), secondProvider.get(), thirdProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
