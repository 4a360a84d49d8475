/*
 * Builds the application-level graph from one AppModule and exposes it through the
 * ApplicationComponent methods that the activity-level components call from their own providers.
 * context() goes through its factory on every call. The two executors go through DoubleCheck, so
 * every later call returns the first instance. Build it with an AppModule before building any
 * component that takes it as appComponent.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.content.Context;

import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.data.SchedulerProviderFactory;
import com.talletia.cloudservice.yige.data.executor.TaskExecutorFactory;
import com.talletia.cloudservice.yige.di.AppModule;
import com.talletia.cloudservice.yige.di.ContextFactory;
import com.talletia.cloudservice.yige.di.PreferenceStoreFactory;
import com.talletia.cloudservice.yige.di.SessionRepositoryFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Application graph built from AppModule. The executors are created once and shared by every
 * activity component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private MembersInjector<AppManager> appManagerMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory receives builder.appModule as it is now; build() has already rejected a missing
   * module.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = ContextFactory.create(builder.appModule);
    // DoubleCheck.provider creates the wrapped value on the first get() under double-checked
    // locking and returns that same object afterwards, from any thread.
    this.threadExecutorProvider =
        DoubleCheck.provider(
            SessionRepositoryFactory.create(builder.appModule, SchedulerProviderFactory.create()));
    this.postExecutionThreadProvider =
        DoubleCheck.provider(
            PreferenceStoreFactory.create(builder.appModule, TaskExecutorFactory.create()));
    // No-op injector: inject(AppManager) leaves the instance unchanged.
    this.appManagerMembersInjector = MembersInjectors.noOp();
  }

  @Override
  public void inject(AppManager appManager) {
    appManagerMembersInjector.injectMembers(appManager);
  }

  @Override
  public Context context() {
    // Not cached here: each call asks contextProvider, which was created from the AppModule.
    return contextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return threadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return postExecutionThreadProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * There is no default AppModule, so a builder that never got one fails with
     * IllegalStateException.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
