/*
 * Builds the graph behind EmployeeSalaryListActivity's ConsultSalaryListPresenter. A
 * PagedListRequest feeds a UseCaseBindingModule repository, UseCaseImpl adds the application
 * component's thread executor and post-execution thread, and the same module turns the result into
 * a UseCase. The presenter takes that use case with the activity and a SalaryMapper. build()
 * checks the required parts and defaults the module, the constructor wires every provider once,
 * and inject() hands the presenter provider to the activity's members injector.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.PagedListRequest;
import com.talletia.cloudservice.yige.data.remote.PagedListRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UseCaseBindingModule;
import com.talletia.cloudservice.yige.di.UseCaseBindingRepositoryFactory;
import com.talletia.cloudservice.yige.di.UseCaseBindingUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.SalaryMapper;
import com.talletia.cloudservice.yige.mapper.SalaryMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ConsultSalaryListPresenter;
import com.talletia.cloudservice.yige.presenter.ConsultSalaryListPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.EmployeeSalaryListActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeSalaryListActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for EmployeeSalaryListActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SalaryListComponent {
  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Built with a no-op members injector, so this graph fills none of the request's fields.
   */
  private Provider<PagedListRequest> pagedListRequestProvider;

  /**
   * Read only by useCaseImplProvider, which combines it with both thread providers.
   */
  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<SalaryMapper> salaryMapperProvider;

  private Provider<ConsultSalaryListPresenter> consultSalaryListPresenterProvider;

  private MembersInjector<EmployeeSalaryListActivity> employeeSalaryListActivityMembersInjector;

  private SalaryListComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.activityModule now, which build() checked is non-null; the thread providers
    // below instead read builder.appComponent on every get().
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            // The builder is captured, not the executor, so a later appComponent() call on the
            // same builder changes what this returns; a null result throws NullPointerException on
            // this get().
            ThreadExecutor provided = builder.appComponent.threadExecutor();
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
    // Assignments follow the dependencies in this order: request, repository, UseCaseImpl,
    // UseCase, mapper, presenter, injector. A factory that took a field before its assignment
    // would hold null.
    this.pagedListRequestProvider =
        PagedListRequestFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        UseCaseBindingRepositoryFactory.create(builder.getEmployeeSalaryListModule, pagedListRequestProvider);
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        UseCaseBindingUseCaseFactory.create(builder.getEmployeeSalaryListModule, useCaseImplProvider);
    // getInstance() takes no arguments, so the mapper depends on nothing else in this graph.
    this.salaryMapperProvider =
        SalaryMapperFactory.getInstance();
    // Positional order is activity, use case, mapper, so all three fields must already be
    // assigned.
    this.consultSalaryListPresenterProvider =
        ConsultSalaryListPresenterFactory.create(activityProvider, useCaseProvider, salaryMapperProvider);
    this.employeeSalaryListActivityMembersInjector =
        EmployeeSalaryListActivityMembersInjector.create(MembersInjectors.noOp(), consultSalaryListPresenterProvider);
  }

  /**
   * The only public way to use the graph after build(); each call runs the injector on the given
   * activity.
   */
  public void inject(EmployeeSalaryListActivity employeeSalaryListActivity) {
    employeeSalaryListActivityMembersInjector.injectMembers(employeeSalaryListActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private UseCaseBindingModule getEmployeeSalaryListModule;

    private Builder() {}

    /**
     * appComponent and activityModule have no default and throw IllegalStateException when
     * missing; getEmployeeSalaryListModule falls back to a new UseCaseBindingModule.
     */
    public SalaryListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (getEmployeeSalaryListModule == null) {
        this.getEmployeeSalaryListModule = new UseCaseBindingModule();
      }
      return new SalaryListComponent(this);
    }

    /**
     * Null is rejected with a NullPointerException naming the argument, so a missing part is
     * reported at the setter call and not by build().
     */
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
     * Needed only to supply a specific UseCaseBindingModule; leaving it unset gives the default
     * from build().
     */
    public Builder getEmployeeSalaryListModule(UseCaseBindingModule getEmployeeSalaryListModule) {
      if (getEmployeeSalaryListModule == null) {
        throw new NullPointerException("getEmployeeSalaryListModule");
      }
      this.getEmployeeSalaryListModule = getEmployeeSalaryListModule;
      return this;
    }
  }
}
