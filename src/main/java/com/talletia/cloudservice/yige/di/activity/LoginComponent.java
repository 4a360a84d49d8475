/*
 * Wires LoginActivity to a LoginPresenter built from two use cases. The user use case runs a
 * CompanyUserLoader through repository and use-case factories drawn from UserModule. The
 * home-index use case runs a HomeRequest, which needs the app Context and several caches, through
 * HomeIndexModule. Both use cases share the app component's ThreadExecutor and
 * PostExecutionThread. The presenter also receives the Activity from ActivityModule and a
 * CompanyUserConverter. Callers must set appComponent and activityModule, call build(), then
 * inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import android.content.Context;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoaderFactory;
import com.talletia.cloudservice.yige.data.remote.HomeRequest;
import com.talletia.cloudservice.yige.data.remote.HomeRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CoreRepositoryFactory;
import com.talletia.cloudservice.yige.di.CoreUseCaseFactory;
import com.talletia.cloudservice.yige.di.HomeIndexModule;
import com.talletia.cloudservice.yige.di.HomeIndexRepositoryFactory;
import com.talletia.cloudservice.yige.di.HomeIndexUseCaseFactory;
import com.talletia.cloudservice.yige.di.UserModule;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.LoginPresenter;
import com.talletia.cloudservice.yige.presenter.LoginPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;
import com.talletia.cloudservice.yige.view.activity.LoginActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for LoginActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class LoginComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CompanyUserLoader> companyUserLoaderProvider;

  /**
   * Made by CoreRepositoryFactory from UserModule; homeIndexRepositoryProvider has the same type,
   * so only the factory that made each tells them apart.
   */
  private Provider<ObservableFactory> userRepositoryProvider;

  private Provider<UseCase> userUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<HomeRequest> homeRequestProvider;

  private Provider<ObservableFactory> homeIndexRepositoryProvider;

  private Provider<UseCase> homeIndexUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<CompanyUserConverter> companyUserConverterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private LoginComponent(final Builder builder) {
    // build() is the only caller and always passes itself, so this assert cannot fail.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: a create() call captures current field values, so a
   * provider used before it is assigned would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Looks up builder.appComponent at every get(), keeping the builder reachable and sensitive to
    // later setter calls.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            if (provided == null) {
              // A null from the app component fails here, during injection, not in build().
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = builder.appComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // CompanyUserLoader receives its DataCacheManager provider through a members injector after
    // construction, not through its constructor.
    this.companyUserLoaderProvider =
        CompanyUserLoaderFactory.create(com.talletia.cloudservice.yige.data.remote.CompanyUserLoaderMembersInjector.create(MembersInjectors.<com.talletia.cloudservice.yige.data.remote.BaseApiRequest>noOp(), com.talletia.cloudservice.yige.data.cache.sync.DataCacheManagerFactory.create()));
    // userModule is never null here; build() creates a default UserModule when none was set.
    this.userRepositoryProvider =
        CoreRepositoryFactory.create(builder.userModule, companyUserLoaderProvider);
    this.userUseCaseProvider =
        CoreUseCaseFactory.create(builder.userModule, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
    // Must be assigned before homeRequestProvider, which takes it as a constructor dependency.
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context provided = builder.appComponent.context();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // HomeRequest gets its four cache providers by member injection and the Context through the
    // factory. Each DataCacheManagerFactory.create() call is separate from the loader's, so any
    // sharing depends on that factory.
    this.homeRequestProvider =
        HomeRequestFactory.create(com.talletia.cloudservice.yige.data.remote.HomeRequestMembersInjector.create(MembersInjectors.<com.talletia.cloudservice.yige.data.remote.BaseApiRequest>noOp(), com.talletia.cloudservice.yige.data.cache.sync.DataCacheManagerFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.PermissionCacheFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.BannerCacheFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.SignCacheFactory.create()), contextProvider);
    this.homeIndexRepositoryProvider =
        HomeIndexRepositoryFactory.create(builder.homeIndexModule, homeRequestProvider);
    this.homeIndexUseCaseProvider =
        HomeIndexUseCaseFactory.create(builder.homeIndexModule, threadExecutorProvider, postExecutionThreadProvider, homeIndexRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.companyUserConverterProvider =
        CompanyUserConverterFactory.create();
    // The argument order must match LoginPresenterFactory.create; the two use cases share the type
    // UseCase, so a swap is not caught when compiling.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(userUseCaseProvider, homeIndexUseCaseProvider, activityProvider, companyUserConverterProvider);
    // Only the presenter is injected into the activity; the noOp() argument adds nothing.
    this.loginActivityMembersInjector =
        LoginActivityMembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
  }

  /**
   * Each call goes back to loginPresenterProvider, and nothing in this component keeps the
   * presenter between calls.
   */
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private UserModule userModule;

    private HomeIndexModule homeIndexModule;

    private Builder() {}

    /**
     * Example: appComponent(app).activityModule(m).build() succeeds with new UserModule and
     * HomeIndexModule; without appComponent it throws IllegalStateException("appComponent must be
     * set").
     */
    public LoginComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (homeIndexModule == null) {
        this.homeIndexModule = new HomeIndexModule();
      }
      return new LoginComponent(this);
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Replaces any earlier module; the value is read once, in initialize(), when build() runs.
     */
    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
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
