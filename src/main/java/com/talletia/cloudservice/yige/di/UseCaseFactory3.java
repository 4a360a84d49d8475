package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UseCase through ApprovalModule2 from three providers; none of them is read until get()
 * is called.
 */
public final class UseCaseFactory3 implements Factory<UseCase> {

  private final ApprovalModule2 module;
  private final Provider<ThreadExecutor> firstProvider;
  private final Provider<PostExecutionThread> secondProvider;
    private final Provider<ObservableFactory> thirdProvider;

  /**
   * The asserts run only with assertions enabled, so otherwise a null argument is stored and fails
   * later inside get().
   */
  public UseCaseFactory3(ApprovalModule2 module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
                         Provider<ObservableFactory> thirdProvider) {
        assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
      }

  public static Factory<UseCase> create(ApprovalModule2 module,
      Provider<ThreadExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
                                    Provider<ObservableFactory> thirdProvider) {
    return new UseCaseFactory3(module, firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public UseCase get() {
      // Argument order must match provideApprovalResultUseCase: thread executor, then
      // post-execution thread, then ObservableFactory.
      final UseCase useCase =
              module.provideApprovalResultUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    // A null from the module becomes an exception here rather than being passed on.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }
}
