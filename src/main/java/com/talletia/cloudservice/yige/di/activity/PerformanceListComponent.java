/*
 * Builds the dependency chain behind a PerformanceListActivity and injects the resulting presenter
 * into it. A Builder collects an ApplicationComponent, an ActivityModule and an optional
 * CachedListModule, and build() hands itself to the constructor, whose initialize() creates every
 * provider in dependency order. Data flows from a CachedListRequest into an ObservableFactory,
 * then into a UseCaseImpl that also takes the application's thread executor and post-execution
 * thread, and then through the module into the UseCase. That UseCase, the Activity and a
 * ScheduleMapper feed the presenter. inject() works only on a built component and passes the
 * activity to the members injector that draws on this chain.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.CachedListRequest;
import com.talletia.cloudservice.yige.data.remote.CachedListRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CachedListModule;
import com.talletia.cloudservice.yige.di.CachedListRepositoryFactory;
import com.talletia.cloudservice.yige.di.CachedListUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.ScheduleMapper;
import com.talletia.cloudservice.yige.mapper.ScheduleMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.PerformanceListPresenter;
import com.talletia.cloudservice.yige.presenter.PerformanceListPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.PerformanceListActivity;
import com.talletia.cloudservice.yige.view.activity.PerformanceListActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for PerformanceListActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class PerformanceListComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CachedListRequest> cachedListRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ScheduleMapper> scheduleMapperProvider;

  private Provider<PerformanceListPresenter> performanceListPresenterProvider;

  private MembersInjector<PerformanceListActivity> performanceListActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which always passes itself; the assert
   * never fails there and only runs when assertions are enabled.
   */
  private PerformanceListComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These anonymous providers ask the application component again on every get() and store
    // nothing. They capture the builder, not the component, so the builder stays reachable from
    // this object, and a later appComponent(...) call on that same builder changes what they
    // return.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // Without this check a null executor would travel on into the use case; here it fails
            // with a message as soon as something asks this provider for a value.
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
            PostExecutionThread provided = builder.appComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // create() receives each provider field's current value, so this assignment must come before
    // the repository factory below reads it; moving it later would pass null. The no-op injector
    // means the request gets no field injection after construction.
    this.cachedListRequestProvider =
        CachedListRequestFactory.create(MembersInjectors.noOp());
    // The same CachedListModule instance goes to both the repository and the use-case factory, and
    // it is read from the builder once, during initialize().
    this.observableFactoryProvider =
        CachedListRepositoryFactory.create(builder.performanceListModule, cachedListRequestProvider);
    // The explicit type argument picks the no-op injector for UseCaseImpl; the two executor
    // arguments are the application-backed providers defined above.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // The module turns the concrete UseCaseImpl provider into the UseCase type that the presenter
    // factory takes.
    this.useCaseProvider =
        CachedListUseCaseFactory.create(builder.performanceListModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.scheduleMapperProvider =
        ScheduleMapperFactory.getInstance();
    // The arguments follow this factory's order: use case, activity, mapper. The other components
    // pass theirs in different orders, so check each factory's signature before editing.
    this.performanceListPresenterProvider =
        PerformanceListPresenterFactory.create(useCaseProvider, activityProvider, scheduleMapperProvider);
    this.performanceListActivityMembersInjector =
        PerformanceListActivity_MembersInjector.create(performanceListPresenterProvider);
  }

  /**
   * Each call runs the members injector on the given activity, which takes its presenter from
   * performanceListPresenterProvider.
   */
  public void inject(PerformanceListActivity performanceListActivity) {
    performanceListActivityMembersInjector.injectMembers(performanceListActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private CachedListModule performanceListModule;

    private Builder() {}

    /**
     * appComponent and activityModule are required and throw IllegalStateException when missing.
     * The module is optional; the default is stored on the builder, so a second build() reuses the
     * same CachedListModule instance.
     */
    public PerformanceListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (performanceListModule == null) {
        this.performanceListModule = new CachedListModule();
      }
      return new PerformanceListComponent(this);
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
     * Takes effect only if called before build(), because initialize() copies the module into the
     * factories once.
     */
    public Builder performanceListModule(CachedListModule performanceListModule) {
      if (performanceListModule == null) {
        throw new NullPointerException("performanceListModule");
      }
      this.performanceListModule = performanceListModule;
      return this;
    }
  }
}
