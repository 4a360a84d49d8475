/*
 * Wires SelectLoginCompanyActivity to a CompanySelectPresenter built from two use cases. One runs
 * a CompanyUserLoader through the SelectCompanyModule repository. The other runs a HomeRequest,
 * which also needs the app Context and several caches, through the HomeIndexModule repository.
 * Both use cases share the app component's ThreadExecutor and PostExecutionThread. The presenter
 * also gets the Activity from ActivityModule and a CompanyUserConverter. Here the builder's
 * app-component slot is named component(), not appComponent(); callers must set it and
 * activityModule before build(), then call inject().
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
import com.talletia.cloudservice.yige.di.HomeIndexModule;
import com.talletia.cloudservice.yige.di.HomeIndexRepositoryFactory;
import com.talletia.cloudservice.yige.di.HomeIndexUseCaseFactory;
import com.talletia.cloudservice.yige.di.SelectCompanyModule;
import com.talletia.cloudservice.yige.di.SelectCompanyRepositoryFactory;
import com.talletia.cloudservice.yige.di.SelectCompanyUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.CompanySelectPresenter;
import com.talletia.cloudservice.yige.presenter.CompanySelectPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.SelectLoginCompanyActivity;
import com.talletia.cloudservice.yige.view.activity.SelectLoginCompanyActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SelectLoginCompanyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class LoginCompanyComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CompanyUserLoader> companyUserLoaderProvider;

  /**
   * Two ObservableFactory providers of the same type are kept apart only by their module factory,
   * so passing one where the other is expected still compiles.
   */
  private Provider<ObservableFactory> selectCompanyRepositoryProvider;

  private Provider<UseCase> selectCompanyUseCaseProvider;

  /**
   * Context comes from the app component; only HomeRequest uses it.
   */
  private Provider<Context> contextProvider;

  private Provider<HomeRequest> homeRequestProvider;

  private Provider<ObservableFactory> homeIndexRepositoryProvider;

  private Provider<UseCase> homeIndexUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<CompanyUserConverter> companyUserConverterProvider;

  private Provider<CompanySelectPresenter> companySelectPresenterProvider;

  private MembersInjector<SelectLoginCompanyActivity> selectLoginCompanyActivityMembersInjector;

  private LoginCompanyComponent(final Builder builder) {
    // Only build() calls this constructor, passing itself, so the assert cannot fail.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every create() call captures field values as they are now, so each provider
   * must be assigned before any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.component at every get(), so changing the builder after build() changes what
    // later injections receive.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.component.threadExecutor();
            if (provided == null) {
              // A null from the app component only shows up here, when a use case is first
              // requested.
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = builder.component.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Unlike the plain loaders in other components, CompanyUserLoader gets a members injector that
    // supplies its DataCacheManager provider after construction.
    this.companyUserLoaderProvider =
        CompanyUserLoaderFactory.create(com.talletia.cloudservice.yige.data.remote.CompanyUserLoaderMembersInjector.create(MembersInjectors.<com.talletia.cloudservice.yige.data.remote.BaseApiRequest>noOp(), com.talletia.cloudservice.yige.data.cache.sync.DataCacheManagerFactory.create()));
    this.selectCompanyRepositoryProvider =
        SelectCompanyRepositoryFactory.create(builder.selectCompanyModule, companyUserLoaderProvider);
    this.selectCompanyUseCaseProvider =
        SelectCompanyUseCaseFactory.create(builder.selectCompanyModule, threadExecutorProvider, postExecutionThreadProvider, selectCompanyRepositoryProvider);
    // Must be assigned before homeRequestProvider, which receives it as a constructor dependency.
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context provided = builder.component.context();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // HomeRequest gets four cache providers through its members injector and the Context through
    // its factory. Each DataCacheManagerFactory.create() call here is separate from the one in
    // companyUserLoaderProvider, so whether the two share one cache manager depends on that
    // factory.
    this.homeRequestProvider =
        HomeRequestFactory.create(com.talletia.cloudservice.yige.data.remote.HomeRequestMembersInjector.create(MembersInjectors.<com.talletia.cloudservice.yige.data.remote.BaseApiRequest>noOp(), com.talletia.cloudservice.yige.data.cache.sync.DataCacheManagerFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.PermissionCacheFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.BannerCacheFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.SignCacheFactory.create()), contextProvider);
    this.homeIndexRepositoryProvider =
        HomeIndexRepositoryFactory.create(builder.homeIndexModule, homeRequestProvider);
    // The home-index use case reuses the same two executor providers as the company-select use
    // case.
    this.homeIndexUseCaseProvider =
        HomeIndexUseCaseFactory.create(builder.homeIndexModule, threadExecutorProvider, postExecutionThreadProvider, homeIndexRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // CompanyUserConverter is made through create() with no arguments, so it takes no injected
    // dependencies.
    this.companyUserConverterProvider =
        CompanyUserConverterFactory.create();
    // The argument order must match CompanySelectPresenterFactory.create; both use cases have the
    // type UseCase, so a swap compiles.
    this.companySelectPresenterProvider =
        CompanySelectPresenterFactory.create(selectCompanyUseCaseProvider, homeIndexUseCaseProvider, activityProvider, companyUserConverterProvider);
    this.selectLoginCompanyActivityMembersInjector =
        SelectLoginCompanyActivityMembersInjector.create(MembersInjectors.noOp(), companySelectPresenterProvider);
  }

  /**
   * The activity gets a presenter through companySelectPresenterProvider on each call; this
   * component keeps no presenter of its own.
   */
  public void inject(SelectLoginCompanyActivity selectLoginCompanyActivity) {
    selectLoginCompanyActivityMembersInjector.injectMembers(selectLoginCompanyActivity);
  }

  public static final class Builder {
    private ApplicationComponent component;

    private ActivityModule activityModule;

    private SelectCompanyModule selectCompanyModule;

    private HomeIndexModule homeIndexModule;

    private Builder() {}

    /**
     * Example: component(app).activityModule(m).build() succeeds and creates default
     * SelectCompanyModule and HomeIndexModule instances; omitting component() throws
     * IllegalStateException("component must be set").
     */
    public LoginCompanyComponent build() {
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (selectCompanyModule == null) {
        this.selectCompanyModule = new SelectCompanyModule();
      }
      if (homeIndexModule == null) {
        this.homeIndexModule = new HomeIndexModule();
      }
      return new LoginCompanyComponent(this);
    }

    /**
     * Rejects null at once; a second call replaces the first value and also changes what the
     * executor and Context providers return.
     */
    public Builder component(ApplicationComponent component) {
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder selectCompanyModule(SelectCompanyModule selectCompanyModule) {
      if (selectCompanyModule == null) {
        throw new NullPointerException("selectCompanyModule");
      }
      this.selectCompanyModule = selectCompanyModule;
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
