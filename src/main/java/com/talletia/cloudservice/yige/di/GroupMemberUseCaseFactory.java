/*
 * Produces the UseCase named getGroupMemberUseCase by pulling a ThreadExecutor, a
 * PostExecutionThread and an ObservableFactory from three providers and passing them to
 * GroupMemberModule.provideGroupMemberUseCase, which wraps them in a new UseCaseImpl. Every get()
 * asks all three providers again, so each call returns a different use case.
 */
package com.talletia.cloudservice.yige.di;

import dagger.internal.Factory;

public final class GroupMemberUseCaseFactory implements Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> {
  private final GroupMemberModule module;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.domain.executor.ThreadExecutor> executorProvider;

  private final javax.inject.Provider<com.talletia.cloudservice.yige.domain.executor.PostExecutionThread> postExecutionThreadProvider;

  /**
   * Expected to deliver the getGroupMemberRepository binding backed by UserArrayRequest. Handing
   * it the quitGroupRepository binding would compile but would make the use case run against
   * OkFlagRequest.
   */
  private final javax.inject.Provider<com.talletia.cloudservice.yige.observable.ObservableFactory> repositoryProvider;

  public GroupMemberUseCaseFactory(GroupMemberModule module, javax.inject.Provider<com.talletia.cloudservice.yige.domain.executor.ThreadExecutor> executorProvider, javax.inject.Provider<com.talletia.cloudservice.yige.domain.executor.PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<com.talletia.cloudservice.yige.observable.ObservableFactory> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public com.talletia.cloudservice.yige.domain.interactor.UseCase get() {
    // Java evaluates these arguments left to right, so a failure in the executor provider stops
    // the other two from being asked, and the module method is never reached.
    com.talletia.cloudservice.yige.domain.interactor.UseCase provided = module.provideGroupMemberUseCase(executorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // Null is turned into an immediate failure.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<com.talletia.cloudservice.yige.domain.interactor.UseCase> create(GroupMemberModule module, javax.inject.Provider<com.talletia.cloudservice.yige.domain.executor.ThreadExecutor> executorProvider, javax.inject.Provider<com.talletia.cloudservice.yige.domain.executor.PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<com.talletia.cloudservice.yige.observable.ObservableFactory> repositoryProvider) {
    return new GroupMemberUseCaseFactory(module, executorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
