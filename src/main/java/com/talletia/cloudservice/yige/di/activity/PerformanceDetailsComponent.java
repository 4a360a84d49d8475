/*
 * Wires PerformanceDetailsActivity to a PerformanceDetailPresenter. A table request goes through a
 * repository from the TableModule, then a UseCaseImpl that also receives the executor and
 * post-execution thread from the ApplicationComponent, then the module's UseCase. The activity
 * provider and an ItemMapper join that use case in the presenter, which the members injector hands
 * to the activity. The ApplicationComponent and ActivityModule must be set on the Builder, and the
 * TableModule defaults to a new instance.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.TableRequest;
import com.talletia.cloudservice.yige.data.remote.TableRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.TableModule;
import com.talletia.cloudservice.yige.di.TableRepositoryFactory;
import com.talletia.cloudservice.yige.di.TableUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.ItemMapper;
import com.talletia.cloudservice.yige.mapper.ItemMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.PerformanceDetailPresenter;
import com.talletia.cloudservice.yige.presenter.PerformanceDetailPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.PerformanceDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.PerformanceDetailsActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for PerformanceDetailsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class PerformanceDetailsComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<TableRequest> tableRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * The concrete UseCaseImpl; TableUseCaseFactory takes it together with the module to expose it
   * as the UseCase below.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ItemMapper> itemMapperProvider;

  private Provider<PerformanceDetailPresenter> performanceDetailPresenterProvider;

  private MembersInjector<PerformanceDetailsActivity> performanceDetailsActivityMembersInjector;

  /**
   * Only Builder.build() can call this, after its null checks; the assert is active only when
   * assertions are enabled.
   */
  private PerformanceDetailsComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Here the activity provider is assigned after the use case chain, which works because only the
   * presenter reads it. Any factory must still come after the fields it receives, or it would be
   * handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Looks up the executor on the application component at each get(), via the builder captured
    // by this anonymous class.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // Turns a null from the application component into an immediate NullPointerException
            // instead of passing it on to UseCaseImpl.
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
    // A no-op members injector is passed, so no member injection is applied to the request.
    this.tableRequestProvider =
        TableRequestFactory.create(MembersInjectors.noOp());
    // The TableModule is either the caller's or the default from build(); the same instance feeds
    // TableUseCaseFactory below.
    this.observableFactoryProvider =
        TableRepositoryFactory.create(builder.performanceDetailsModule, tableRequestProvider);
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        TableUseCaseFactory.create(builder.performanceDetailsModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.itemMapperProvider =
        ItemMapperFactory.getInstance();
    // The parameter order is use case, activity, mapper, which differs from the other presenters
    // here; the call must keep this order to match the factory.
    this.performanceDetailPresenterProvider =
        PerformanceDetailPresenterFactory.create(useCaseProvider, activityProvider, itemMapperProvider);
    // Takes only the presenter provider, with no supertype members injector.
    this.performanceDetailsActivityMembersInjector =
        PerformanceDetailsActivity_MembersInjector.create(performanceDetailPresenterProvider);
  }

  /**
   * Reuses the injector from initialize(), so repeated calls do not rebuild the provider chain.
   */
  public void inject(PerformanceDetailsActivity performanceDetailsActivity) {
    performanceDetailsActivityMembersInjector.injectMembers(performanceDetailsActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private TableModule performanceDetailsModule;

    private Builder() {}

    /**
     * The ApplicationComponent and ActivityModule are required, or IllegalStateException is
     * thrown. A missing TableModule becomes a new instance stored on the builder, so calling
     * build() twice shares that module.
     */
    public PerformanceDetailsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (performanceDetailsModule == null) {
        this.performanceDetailsModule = new TableModule();
      }
      return new PerformanceDetailsComponent(this);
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
     * Null is refused with NullPointerException. A module set here replaces the default that
     * build() would otherwise create.
     */
    public Builder performanceDetailsModule(TableModule performanceDetailsModule) {
      if (performanceDetailsModule == null) {
        throw new NullPointerException("performanceDetailsModule");
      }
      this.performanceDetailsModule = performanceDetailsModule;
      return this;
    }
  }
}
