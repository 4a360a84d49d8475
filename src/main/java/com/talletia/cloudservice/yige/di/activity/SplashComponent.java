/*
 * Builds and holds the dependency graph for SplashActivity: the builder gathers an application
 * component, an ActivityModule and a SplashContactModule, the constructor wires the providers
 * once, and inject() sets the activity's SplashPresenter. The application component supplies the
 * thread executor, the post-execution thread and a Context; the Context feeds a CheckBonusRequest,
 * which SplashContactModule turns into a repository and then a use case. The presenter pairs that
 * use case with the module's Activity. Callers must use builder(), set the required parts,
 * build(), then inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import android.content.Context;

import com.talletia.cloudservice.yige.data.remote.CheckBonusRequest;
import com.talletia.cloudservice.yige.data.remote.CheckBonusRequestProvider;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.HomeIndexModule;
import com.talletia.cloudservice.yige.di.SplashContactModule;
import com.talletia.cloudservice.yige.di.SplashRepositoryFactory;
import com.talletia.cloudservice.yige.di.SplashUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.SplashPresenter;
import com.talletia.cloudservice.yige.presenter.SplashPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.SplashActivity;
import com.talletia.cloudservice.yige.view.activity.SplashActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SplashActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SplashComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Context from the application component; it is the only input to CheckBonusRequestProvider.
   */
  private Provider<Context> contextProvider;

  private Provider<CheckBonusRequest> checkBonusRequestProvider;

  private Provider<ObservableFactory> splashRepositoryProvider;

  private Provider<UseCase> splashUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), after the required parts are checked
   * and optional modules are defaulted.
   */
  private SplashComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before a later factory receives it, so moving a line
   * above its inputs would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.applicationComponent on every get(), so the builder stays referenced by this
    // component; the value is passed on exactly as the application component returns it.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            return builder.applicationComponent.threadExecutor();
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            return builder.applicationComponent.postExecutionThread();
          }
        };
    // The application component is asked for the Context on each get(), in the same way as the
    // executor providers above.
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            return builder.applicationComponent.context();
          }
        };
    // The bonus request is built from the Context provider.
    this.checkBonusRequestProvider = CheckBonusRequestProvider.create(contextProvider);
    // SplashContactModule supplies both the repository here and the use case below, so they come
    // from the same module instance.
    this.splashRepositoryProvider =
        SplashRepositoryFactory.create(builder.splashContactModule, checkBonusRequestProvider);
    // The executor and thread providers come before the repository in this argument order.
    this.splashUseCaseProvider =
        SplashUseCaseFactory.create(builder.splashContactModule, threadExecutorProvider, postExecutionThreadProvider, splashRepositoryProvider);
    this.activityProvider = ActivityFactory.create(builder.activityModule);
    // The presenter pairs the splash use case with the Activity supplied by the activity module.
    this.splashPresenterProvider =
        SplashPresenterFactory.create(splashUseCaseProvider, activityProvider);
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(MembersInjectors.noOp(), splashPresenterProvider);
  }

  /**
   * Valid only on a built component; it fills the activity's fields from splashPresenterProvider.
   */
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Collects the graph's inputs: setters reject null at once, and build() checks what must be
   * present.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private SplashContactModule splashContactModule;

    private HomeIndexModule homeIndexModule;

    private Builder() {}

    public SplashComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // splashContactModule is optional and defaults to a new SplashContactModule, stored back
      // into this builder.
      if (splashContactModule == null) {
        this.splashContactModule = new SplashContactModule();
      }
      if (homeIndexModule == null) {
        this.homeIndexModule = new HomeIndexModule();
      }
      return new SplashComponent(this);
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

    public Builder splashContactModule(SplashContactModule splashContactModule) {
      if (splashContactModule == null) {
        throw new NullPointerException("splashContactModule");
      }
      this.splashContactModule = splashContactModule;
      return this;
    }

    public Builder homeIndexModule(HomeIndexModule homeIndexModule) {
      if (homeIndexModule == null) {
        throw new NullPointerException("homeIndexModule");
      }
      this.homeIndexModule = homeIndexModule;
      return this;
    }
  }
}
