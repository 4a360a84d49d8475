/*
 * Produces a UseCase through the held module's provideRefreshRongCloudGroup method. Each get()
 * draws a ThreadExecutor, a PostExecutionThread and an ObservableFactory from its three providers
 * in argument order and passes them in, throwing if the module returns null. It caches nothing,
 * and which ObservableFactory arrives is decided by whoever calls create.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class UseCaseFactory2 implements Factory<UseCase> {
  private final RongCloudGroupModule module;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Typed only as ObservableFactory, so any repository provider is accepted; the correct one must
   * be chosen when this factory is created.
   */
  private final javax.inject.Provider<ObservableFactory> repositoryProvider;

  public UseCaseFactory2(RongCloudGroupModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
    // Checked only with JVM assertions enabled; a null otherwise fails at the first get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<UseCase> create(RongCloudGroupModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
    return new UseCaseFactory2(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }


  @Override
  public UseCase get() {
    return provideUseCase();
  }

  public UseCase provideUseCase() {
    // The module method is named differently from this one, so searches for provideUseCase will
    // not reach it.
    UseCase provider = module.provideRefreshRongCloudGroup(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    if (provider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

}
