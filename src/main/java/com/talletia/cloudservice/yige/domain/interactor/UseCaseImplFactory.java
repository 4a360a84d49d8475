/*
 * Dagger-style factory for UseCaseImpl, holding one provider for each constructor argument plus a
 * members injector. get() resolves the three providers in constructor order, builds the instance
 * and then runs the members injector on it. Nothing is cached, so every get() yields a separate
 * UseCaseImpl with its own CompositeSubscription.
 */
package com.talletia.cloudservice.yige.domain.interactor;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. get() returns a new UseCaseImpl over the provided executors and repository, with
 * its members injected.
 */
public final class UseCaseImplFactory implements Factory<UseCaseImpl> {
  private final MembersInjector<UseCaseImpl> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ObservableFactory> observableFactoryProvider;

  /**
   * The asserts check only when assertions are enabled; otherwise a null provider fails at the
   * first get().
   */
  public UseCaseImplFactory(
      MembersInjector<UseCaseImpl> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> observableFactoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert observableFactoryProvider != null;
    this.observableFactoryProvider = observableFactoryProvider;
  }

  @Override
  public UseCaseImpl get() {
    UseCaseImpl instance =
        new UseCaseImpl(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            observableFactoryProvider.get());
    // Runs after construction, so injected members are not yet set while the constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point used by component wiring; it is equivalent to the constructor.
   */
  public static Factory<UseCaseImpl> create(
      MembersInjector<UseCaseImpl> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ObservableFactory> observableFactoryProvider) {
    return new UseCaseImplFactory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
  }
}
