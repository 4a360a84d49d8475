package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the leave UseCase from three providers, asking each again on every get(). The result is
 * not kept.
 */
public final class LeaveUseCaseFactory implements Factory<UseCase> {
  private final LeaveModule module;

  private final Provider<ThreadExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ObservableFactory> thirdProvider;

  public LeaveUseCaseFactory(
      LeaveModule module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ObservableFactory> thirdProvider) {
    // Asserts run only with assertions enabled. Without them, a null argument fails later in
    // get().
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
    return new LeaveUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public UseCase get() {    
    // Providers are called left to right and must match provideLeaveUseCase's executor,
    // post-execution thread and repository parameters.
    UseCase useCase = module.provideLeaveUseCase(
        firstProvider.get(), secondProvider.get(), thirdProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
