/*
 * Builds the dependency graph for EmployeeInfoActivity and injects its presenter. The Builder
 * collects an ApplicationComponent, an ActivityModule and an optional EmployeeInfoModule, and
 * build() hands them to the constructor. The constructor runs initialize() once, creating every
 * provider in dependency order. Two independent chains share the application's executors: employee
 * info (sync task, repository, use case) and invite (request, repository, use case). Both chains
 * feed EmployeeInfoPresenterFactory together with the activity and a detail mapper, and inject()
 * then sets the activity's fields through the members injector that is built last.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.EmployeeSyncTask;
import com.talletia.cloudservice.yige.data.remote.EmployeeSyncTaskFactory;
import com.talletia.cloudservice.yige.data.remote.OkRequest;
import com.talletia.cloudservice.yige.data.remote.OkRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.EmployeeInfoModule;
import com.talletia.cloudservice.yige.di.GetEmployeeInfoRepositoryFactory;
import com.talletia.cloudservice.yige.di.GetEmployeeInfoUseCaseFactory;
import com.talletia.cloudservice.yige.di.InviteRepositoryFactory;
import com.talletia.cloudservice.yige.di.InviteUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.DetailMapper;
import com.talletia.cloudservice.yige.mapper.DetailMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.EmployeeInfoPresenter;
import com.talletia.cloudservice.yige.presenter.EmployeeInfoPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for EmployeeInfoActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class EmployeeInfoComponentBuilder {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<EmployeeSyncTask> employeeSyncTaskProvider;

  /**
   * The two repository providers share the type ObservableFactory, and the two use case providers
   * share UseCase. The chains are told apart only by which field initialize() passes where, so
   * swapping two of them still compiles.
   */
  private Provider<ObservableFactory> getEmployeeInfoRepositoryProvider;

  private Provider<UseCase> getEmployeeInfoUseCaseProvider;

  private Provider<OkRequest> okRequestProvider;

  private Provider<ObservableFactory> inviteRepositoryProvider;

  private Provider<UseCase> inviteUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<DetailMapper> detailMapperProvider;

  private Provider<EmployeeInfoPresenter> employeeInfoPresenterProvider;

  private MembersInjector<EmployeeInfoActivity> employeeInfoActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked or defaulted
   * every module.
   */
  private EmployeeInfoComponentBuilder(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order is dependency order. Each create call receives the current value of earlier
   * fields, so moving a line above the provider it uses would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This anonymous factory keeps a reference to the builder and reads appComponent on every
    // get(), not once at build time.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // A null from the application component shows up here as an exception when a use case
            // is first built, not when the graph is created.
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
    // noOp: nothing is injected into the sync task after it is constructed; the same holds for the
    // request below.
    this.employeeSyncTaskProvider =
        EmployeeSyncTaskFactory.create(MembersInjectors.noOp());
    this.getEmployeeInfoRepositoryProvider =
        GetEmployeeInfoRepositoryFactory.create(builder.employeeInfoModule, employeeSyncTaskProvider);
    // The employee info use case and the invite use case below take the same two executor
    // providers and differ only in the repository provider passed last.
    this.getEmployeeInfoUseCaseProvider =
        GetEmployeeInfoUseCaseFactory.create(builder.employeeInfoModule, threadExecutorProvider, postExecutionThreadProvider, getEmployeeInfoRepositoryProvider);
    this.okRequestProvider =
        OkRequestFactory.create(MembersInjectors.noOp());
    this.inviteRepositoryProvider =
        InviteRepositoryFactory.create(builder.employeeInfoModule, okRequestProvider);
    this.inviteUseCaseProvider =
        InviteUseCaseFactory.create(builder.employeeInfoModule, threadExecutorProvider, postExecutionThreadProvider, inviteRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.detailMapperProvider =
        DetailMapperFactory.getInstance();
    // The presenter factory receives the employee info use case first and the invite use case
    // second. Both are UseCase providers, so only their position decides which one the presenter
    // gets.
    this.employeeInfoPresenterProvider =
        EmployeeInfoPresenterFactory.create(getEmployeeInfoUseCaseProvider, inviteUseCaseProvider, activityProvider, detailMapperProvider);
    // Built last because it needs the presenter provider; inject() has nothing to delegate to
    // until this field is set.
    this.employeeInfoActivityMembersInjector =
        EmployeeInfoActivityMembersInjector.create(MembersInjectors.noOp(), employeeInfoPresenterProvider);
  }

  /**
   * Each call runs the members injector again, which asks the presenter provider for the value it
   * sets.
   */
  public void inject(EmployeeInfoActivity employeeInfoActivity) {
    employeeInfoActivityMembersInjector.injectMembers(employeeInfoActivity);
  }

  /**
   * Fluent builder: each setter rejects null at once with a NullPointerException naming the
   * argument, and modules that were never set are resolved in build().
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private EmployeeInfoModule employeeInfoModule;

    private Builder() {}

    /**
     * appComponent and activityModule have no default. Example:
     * builder().appComponent(app).activityModule(m).build() succeeds and creates a new
     * EmployeeInfoModule, while leaving out activityModule throws IllegalStateException.
     */
    public EmployeeInfoComponentBuilder build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (employeeInfoModule == null) {
        this.employeeInfoModule = new EmployeeInfoModule();
      }
      return new EmployeeInfoComponentBuilder(this);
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

    public Builder employeeInfoModule(EmployeeInfoModule employeeInfoModule) {
      if (employeeInfoModule == null) {
        throw new NullPointerException("employeeInfoModule");
      }
      this.employeeInfoModule = employeeInfoModule;
      return this;
    }
  }
}
