/*
 * Builds the dependency graph that gives CreateRongCloudGroupActivity its RongCloudGroupPresenter.
 * Callers get a Builder from builder(), set an ApplicationComponent and an ActivityModule, then
 * call build(), which runs initialize() once. initialize() chains the providers: two request
 * objects feed two repositories, each repository plus the shared thread executor and
 * post-execution thread feeds a use case, and both use cases plus the Activity feed the presenter.
 * After that, inject() is the only entry point; it pulls a presenter through the chain and stores
 * it in the activity.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.GroupIdTask;
import com.talletia.cloudservice.yige.data.remote.GroupIdTaskFactory;
import com.talletia.cloudservice.yige.data.remote.PairOkFlagRequest;
import com.talletia.cloudservice.yige.data.remote.PairOkFlagRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.RepositoryFactory;
import com.talletia.cloudservice.yige.di.RongCloudGroupModule;
import com.talletia.cloudservice.yige.di.RongCloudGroupModule_ProvideCreateRepositoryFactory;
import com.talletia.cloudservice.yige.di.RongCloudGroupModule_ProvideCreateUseCaseFactory;
import com.talletia.cloudservice.yige.di.UseCaseFactory2;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.RongCloudGroupPresenter;
import com.talletia.cloudservice.yige.presenter.RongCloudGroupPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivity;
import com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for CreateRongCloudGroupActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerCreateRongCloudGroup implements CreateRongCloudGroup {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GroupIdTask> groupIdTaskProvider;

  private Provider<ObservableFactory> createRongCloudGroupRepositoryProvider;

  private Provider<UseCase> createRongCloudGroupProvider;

  private Provider<PairOkFlagRequest> pairOkFlagRequestProvider;

  private Provider<ObservableFactory> refreshRongCloudGroupRepositoryProvider;

  private Provider<UseCase> refreshRongCloudGroupProvider;

  private Provider<Activity> activityProvider;

  private Provider<RongCloudGroupPresenter> rongCloudGroupPresenterProvider;

  private MembersInjector<CreateRongCloudGroupActivity> createRongCloudGroupActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build(), which has already checked the required
   * inputs; the assert runs only when the VM has assertions enabled.
   */
  private DaggerCreateRongCloudGroup(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create() call receives the current
   * value of an earlier field. Moving a line above the one that sets its input would pass a null
   * provider into the chain, and the failure would only show when inject() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.applicationComponent on every get() instead of keeping the executor, so this
    // component holds on to the Builder. A null from the application component throws
    // NullPointerException at injection time, not in build().
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // noOp() supplies an injector that does nothing, so the GroupIdTask gets no field injection
    // after it is constructed.
    this.groupIdTaskProvider =
        GroupIdTaskFactory.create(MembersInjectors.noOp());
    this.createRongCloudGroupRepositoryProvider =
        RongCloudGroupModule_ProvideCreateRepositoryFactory.create(builder.rongCloudPersonModule, groupIdTaskProvider);
    // Create use case: the module, the two app-level threading providers and the
    // GroupIdTask-backed repository; the refresh use case below reuses the same threading
    // providers and module instance.
    this.createRongCloudGroupProvider =
        RongCloudGroupModule_ProvideCreateUseCaseFactory.create(builder.rongCloudPersonModule, threadExecutorProvider, postExecutionThreadProvider, createRongCloudGroupRepositoryProvider);
    this.pairOkFlagRequestProvider =
        PairOkFlagRequestFactory.create(MembersInjectors.noOp());
    this.refreshRongCloudGroupRepositoryProvider =
        RepositoryFactory.create(builder.rongCloudPersonModule, pairOkFlagRequestProvider);
    this.refreshRongCloudGroupProvider =
        UseCaseFactory2.create(builder.rongCloudPersonModule, threadExecutorProvider, postExecutionThreadProvider, refreshRongCloudGroupRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The presenter takes the create use case first, the refresh use case second, then the
    // Activity. Both are Provider<UseCase>, so a swap would still compile.
    this.rongCloudGroupPresenterProvider =
        RongCloudGroupPresenterFactory.newInstance(createRongCloudGroupProvider, refreshRongCloudGroupProvider, activityProvider);
    // The no-op first argument means nothing inherited by the activity is injected; only the
    // presenter comes from this graph.
    this.createRongCloudGroupActivityMembersInjector =
        CreateRongCloudGroupActivityMembersInjector.create(MembersInjectors.noOp(), rongCloudGroupPresenterProvider);
  }

  /**
   * Each call resolves the whole provider chain for the given activity, so a null thread executor
   * or post-execution thread from the application component surfaces here.
   */
  @Override
  public void inject(CreateRongCloudGroupActivity createRongCloudGroupActivity) {
    createRongCloudGroupActivityMembersInjector.injectMembers(createRongCloudGroupActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private RongCloudGroupModule rongCloudPersonModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if applicationComponent or activityModule was never set. A
     * missing RongCloudGroupModule is replaced by a new one that is stored in this Builder.
     */
    public CreateRongCloudGroup build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (rongCloudPersonModule == null) {
        this.rongCloudPersonModule = new RongCloudGroupModule();
      }
      return new DaggerCreateRongCloudGroup(this);
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining; a second call keeps
     * the last value. The threading providers read this field lazily, so changing it after build()
     * also changes what an already built component uses.
     */
    public Builder ApplicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    public Builder ActivityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder RongCloudPersonModule(RongCloudGroupModule rongCloudPersonModule) {
      if (rongCloudPersonModule == null) {
        throw new NullPointerException("rongCloudPersonModule");
      }
      this.rongCloudPersonModule = rongCloudPersonModule;
      return this;
    }
  }
}
