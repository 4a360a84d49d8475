/*
 * Builds the dependency graph for ClockApplyActivity and injects its presenter. The Builder needs
 * an ApplicationComponent and an ActivityModule, and it defaults ClockApplyModule and
 * ClockApplyInfoModule when they are not set. build() passes the builder to the constructor, whose
 * initialize() creates every provider once, in dependency order. Two chains share the
 * application's executors: a clock apply chain (repository implementation, repository, use case)
 * and a clock apply info chain built the same way. Both use cases, an actor mapper and the
 * activity feed ClockApplyPresenterFactory, and inject() sets the activity's fields through the
 * members injector created last.
 */
package com.talletia.cloudservice.yige.injector.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ApplyOssSignRequestFactory3;
import com.talletia.cloudservice.yige.data.remote.ApprovalFlowRequestFactory;
import com.talletia.cloudservice.yige.data.remote.ClockApplyInfoRepositoryImpl;
import com.talletia.cloudservice.yige.data.remote.ClockApplyRepositoryImpl;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ClockApplyInfoModule;
import com.talletia.cloudservice.yige.di.ClockApplyInfoRepositoryFactory;
import com.talletia.cloudservice.yige.di.ClockApplyInfoUseCaseFactory;
import com.talletia.cloudservice.yige.di.ClockApplyModule;
import com.talletia.cloudservice.yige.di.ClockApplyRepositoryFactory;
import com.talletia.cloudservice.yige.di.ClockApplyUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ClockApplyPresenter;
import com.talletia.cloudservice.yige.presenter.ClockApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.ClockApplyActivity;
import com.talletia.cloudservice.yige.view.activity.ClockApplyActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ClockApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerClockApplyComponent implements ClockApplyComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ClockApplyRepositoryImpl> clockApplyRepositoryImplProvider;

  /**
   * Both repository providers are ObservableFactory and both use case providers are UseCase. Only
   * the field passed to each create call keeps the two chains apart.
   */
  private Provider<ObservableFactory> clockApplyRepositoryProvider;

  private Provider<UseCase> clockApplyUseCaseProvider;

  private Provider<ClockApplyInfoRepositoryImpl> clockApplyInfoRepositoryImplProvider;

  private Provider<ObservableFactory> clockApplyInfoRepositoryProvider;

  private Provider<UseCase> clockApplyInfoUseCaseProvider;

  private Provider<ActorMapper> actorMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<ClockApplyPresenter> clockApplyPresenterProvider;

  private MembersInjector<ClockApplyActivity> clockApplyActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build(), after the required parts are checked and
   * the optional modules defaulted.
   */
  private DaggerClockApplyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current value of the fields it is given, so a provider must be
   * assigned before any line that passes it on. Moving a line earlier would hand null to that
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous factory holds the builder and reads applicationComponent on every get(), not
    // once during build().
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            // A null from the application component becomes this exception when a use case is
            // first built, not when the graph is created.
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
    // The clock apply repository implementation comes from ApplyOssSignRequestFactory3, and
    // nothing is injected into it after construction.
    this.clockApplyRepositoryImplProvider =
        ApplyOssSignRequestFactory3.create(MembersInjectors.noOp());
    // The module turns the implementation into the ObservableFactory that the clock apply use case
    // consumes.
    this.clockApplyRepositoryProvider =
        ClockApplyRepositoryFactory.create(builder.clockApplyModule, clockApplyRepositoryImplProvider);
    this.clockApplyUseCaseProvider =
        ClockApplyUseCaseFactory.create(builder.clockApplyModule, threadExecutorProvider, postExecutionThreadProvider, clockApplyRepositoryProvider);
    // The info repository implementation comes from ApprovalFlowRequestFactory, again with a no-op
    // members injector.
    this.clockApplyInfoRepositoryImplProvider =
        ApprovalFlowRequestFactory.create(MembersInjectors.noOp());
    this.clockApplyInfoRepositoryProvider =
        ClockApplyInfoRepositoryFactory.create(builder.clockApplyInfoModule, clockApplyInfoRepositoryImplProvider);
    // Same executors as the clock apply use case; only the module and the repository provider
    // differ.
    this.clockApplyInfoUseCaseProvider =
        ClockApplyInfoUseCaseFactory.create(builder.clockApplyInfoModule, threadExecutorProvider, postExecutionThreadProvider, clockApplyInfoRepositoryProvider);
    // Taken from a shared factory rather than created here, so it needs no module or builder
    // input.
    this.actorMapperProvider =
        ActorMapperFactory.getInstance();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Argument order matters. The clock apply use case comes first and the info use case second,
    // and because both are UseCase providers, swapping them would still compile.
    this.clockApplyPresenterProvider =
        ClockApplyPresenterFactory.create(clockApplyUseCaseProvider, clockApplyInfoUseCaseProvider, actorMapperProvider, activityProvider);
    // Built last because it needs the presenter provider.
    this.clockApplyActivityMembersInjector =
        ClockApplyActivityMembersInjector.create(MembersInjectors.noOp(), clockApplyPresenterProvider);
  }

  /**
   * Each call runs the members injector again, which asks the presenter provider for the value it
   * sets.
   */
  @Override
  public void inject(ClockApplyActivity clockApplyActivity) {
    clockApplyActivityMembersInjector.injectMembers(clockApplyActivity);
  }

  /**
   * Fluent builder: setters reject null immediately with a NullPointerException naming the
   * argument, so a module is either set to a real object or left unset for build() to resolve.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private ClockApplyModule clockApplyModule;

    private ClockApplyInfoModule clockApplyInfoModule;

    private Builder() {}

    /**
     * applicationComponent and activityModule are required. Example:
     * builder().applicationComponent(app).activityModule(m).build() succeeds and creates a fresh
     * ClockApplyModule and ClockApplyInfoModule, while omitting applicationComponent throws
     * IllegalStateException.
     */
    public ClockApplyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // An explicitly supplied module is kept as is; only a missing one is replaced by a new
      // default instance.
      if (clockApplyModule == null) {
        this.clockApplyModule = new ClockApplyModule();
      }
      if (clockApplyInfoModule == null) {
        this.clockApplyInfoModule = new ClockApplyInfoModule();
      }
      return new DaggerClockApplyComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder clockApplyModule(ClockApplyModule clockApplyModule) {
      if (clockApplyModule == null) {
        throw new NullPointerException("clockApplyModule");
      }
      this.clockApplyModule = clockApplyModule;
      return this;
    }

    public Builder clockApplyInfoModule(ClockApplyInfoModule clockApplyInfoModule) {
      if (clockApplyInfoModule == null) {
        throw new NullPointerException("clockApplyInfoModule");
      }
      this.clockApplyInfoModule = clockApplyInfoModule;
      return this;
    }
  }
}
