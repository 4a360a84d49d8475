/*
 * Builds the salary invite status UseCase by handing the values of three providers to
 * SalaryModule.provideGetSalaryInviteStatusUseCase. That method makes a new UseCaseImpl on every
 * call, so repeated get() calls return distinct objects, and this class holds none of them.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

public final class SalaryInviteStatusUseCaseFactory implements dagger.internal.Factory<UseCase> {
  private final SalaryModule module;

  private final javax.inject.Provider<ThreadExecutor> schedulerProvider;

  private final javax.inject.Provider<PostExecutionThread> postExecutionProvider;

  /**
   * Unqualified, so whoever builds this factory must pass the provider for
   * getSalaryInviteStatusRepository. Any other ObservableFactory provider would compile just as
   * well.
   */
  private final javax.inject.Provider<ObservableFactory> repositoryProvider;

  public SalaryInviteStatusUseCaseFactory(
      SalaryModule module,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionProvider,
      javax.inject.Provider<ObservableFactory> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCase get() {
    // The providers are evaluated left to right (executor, post-execution thread, repository), and
    // all three are called on each get().
    UseCase provided =
        module.provideGetSalaryInviteStatusUseCase(
            schedulerProvider.get(), postExecutionProvider.get(), repositoryProvider.get());
    // This upholds the non-nullable @Provides contract by throwing rather than returning null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<UseCase> create(
      SalaryModule module,
      javax.inject.Provider<ThreadExecutor> schedulerProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionProvider,
      javax.inject.Provider<ObservableFactory> repositoryProvider) {
    return new SalaryInviteStatusUseCaseFactory(module, schedulerProvider, postExecutionProvider, repositoryProvider);
  }
}
