/*
 * Serves three employee-list screens from one graph. An EmployeeSearchTask feeds
 * GetEmployeeListModule's ObservableFactory, and that module builds the UseCase directly from it
 * and the ApplicationComponent's executors, without an intermediate UseCaseImpl. That single
 * use-case provider, the ActivityModule's Activity and a ContactMapper feed two presenter kinds.
 * EmployeeListPresenter2 goes to SelectNotifyPersonActivity. EmployeeListPresenter goes to both
 * ConsultEmployeeSalaryActivity and EmployeeListActivity. Build it with builder(), giving the
 * application component through component(...) or appComponent(...), plus an activity module,
 * before calling any inject overload.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.EmployeeSearchTask;
import com.talletia.cloudservice.yige.data.remote.EmployeeSearchTaskFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GetEmployeeListModule;
import com.talletia.cloudservice.yige.di.GetEmployeeListRepositoryFactory;
import com.talletia.cloudservice.yige.di.GetEmployeeListUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ContactMapper;
import com.talletia.cloudservice.yige.mapper.ContactMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.EmployeeListPresenter;
import com.talletia.cloudservice.yige.presenter.EmployeeListPresenter2;
import com.talletia.cloudservice.yige.presenter.EmployeeListPresenterFactory;
import com.talletia.cloudservice.yige.presenter.EmployeeListPresenterFactory2;
import com.talletia.cloudservice.yige.view.activity.ConsultEmployeeSalaryActivity;
import com.talletia.cloudservice.yige.view.activity.ConsultEmployeeSalaryActivityMembersInjector;
import com.talletia.cloudservice.yige.view.activity.EmployeeListActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeListActivityMembersInjector;
import com.talletia.cloudservice.yige.view.activity.SelectNotifyPersonActivity;
import com.talletia.cloudservice.yige.view.activity.SelectNotifyPersonActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SelectNotifyPersonActivity, ConsultEmployeeSalaryActivity, EmployeeListActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class EmployeeListComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<EmployeeSearchTask> employeeSearchTaskProvider;

  /**
   * Shared ObservableFactory passed into the use-case factory; its name differs from sibling
   * components but it holds the same kind of provider.
   */
  private Provider<ObservableFactory> getEmployeeListRepositoryProvider;

  /**
   * One use-case provider feeds both presenter factories, so both presenter kinds are wired to the
   * same source of use cases.
   */
  private Provider<UseCase> getEmployeeListUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ContactMapper> contactMapperProvider;

  private Provider<EmployeeListPresenter2> employeeListPresenter2Provider;

  private MembersInjector<SelectNotifyPersonActivity> selectNotifyPersonActivityMembersInjector;

  private Provider<EmployeeListPresenter> employeeListPresenterProvider;

  private MembersInjector<ConsultEmployeeSalaryActivity> consultEmployeeSalaryActivityMembersInjector;

  private MembersInjector<EmployeeListActivity> employeeListActivityMembersInjector;

  private EmployeeListComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.component on each get() call, so it relies on build() having filled that
    // field. A null executor from the component becomes a NullPointerException.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.component.threadExecutor();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Same call-time lookup and null guard as above, for the post-execution thread.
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
    this.employeeSearchTaskProvider =
        EmployeeSearchTaskFactory.create(MembersInjectors.noOp());
    this.getEmployeeListRepositoryProvider =
        GetEmployeeListRepositoryFactory.create(builder.getEmployeeListModule, employeeSearchTaskProvider);
    // The module builds the use case directly from the executors and the repository provider, so
    // all three must be assigned above this line.
    this.getEmployeeListUseCaseProvider =
        GetEmployeeListUseCaseFactory.create(builder.getEmployeeListModule, threadExecutorProvider, postExecutionThreadProvider, getEmployeeListRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.contactMapperProvider =
        ContactMapperFactory.getInstance();
    // Arguments go in the order use case, activity, mapper. The factory below takes the mapper
    // before the activity, so the two calls are not interchangeable.
    this.employeeListPresenter2Provider =
        EmployeeListPresenterFactory2.create(getEmployeeListUseCaseProvider, activityProvider, contactMapperProvider);
    // Only SelectNotifyPersonActivity receives EmployeeListPresenter2; the other two screens share
    // the other presenter provider.
    this.selectNotifyPersonActivityMembersInjector =
        SelectNotifyPersonActivityMembersInjector.create(MembersInjectors.noOp(), employeeListPresenter2Provider);
    // Arguments go in the order use case, mapper, activity. The provider is reused by both
    // injectors that follow, so both screens are fed from the same provider.
    this.employeeListPresenterProvider =
        EmployeeListPresenterFactory.create(getEmployeeListUseCaseProvider, contactMapperProvider, activityProvider);
    this.consultEmployeeSalaryActivityMembersInjector =
        ConsultEmployeeSalaryActivityMembersInjector.create(MembersInjectors.noOp(), employeeListPresenterProvider);
    this.employeeListActivityMembersInjector =
        EmployeeListActivityMembersInjector.create(MembersInjectors.noOp(), employeeListPresenterProvider);
  }

  /**
   * Overloads are chosen by the static type of the argument. Each one delegates to the injector
   * that was wired for that screen.
   */
  public void inject(SelectNotifyPersonActivity selectNotifyPersonActivity) {
    selectNotifyPersonActivityMembersInjector.injectMembers(selectNotifyPersonActivity);
  }

  public void inject(ConsultEmployeeSalaryActivity consultEmployeeSalaryActivity) {
    consultEmployeeSalaryActivityMembersInjector.injectMembers(consultEmployeeSalaryActivity);
  }

  public void inject(EmployeeListActivity employeeListActivity) {
    employeeListActivityMembersInjector.injectMembers(employeeListActivity);
  }

  public static final class Builder {
    /**
     * Holds the same ApplicationComponent as appComponent. Both setters write both fields, and
     * build() copies whichever is set into the other.
     */
    private ApplicationComponent component;

    private ActivityModule activityModule;

    private GetEmployeeListModule getEmployeeListModule;

    private ApplicationComponent appComponent;

    private Builder() {}

    /**
     * Example: if only appComponent(x) is called, both fields already hold x. If the fields were
     * set directly to different objects, component wins in initialize(). If neither is set, the
     * first check throws "component must be set".
     */
    public EmployeeListComponent build() {
      // callers set the application component through either setter
      if (component == null) {
        component = appComponent;
      }
      if (appComponent == null) {
        appComponent = component;
      }
      if (component == null) {
        throw new IllegalStateException("component must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // GetEmployeeListModule is optional; a default instance is created when none was given.
      if (getEmployeeListModule == null) {
        this.getEmployeeListModule = new GetEmployeeListModule();
      }
      // After the copying above, appComponent equals component, so this passes whenever the
      // component check did.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new EmployeeListComponent(this);
    }

    /**
     * Sets both fields so the two setters are interchangeable; the later call of either one
     * decides the value.
     */
    public Builder component(ApplicationComponent component) {
      if (component == null) {
        throw new NullPointerException("component");
      }
      this.component = component;
      this.appComponent = component;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder getEmployeeListModule(GetEmployeeListModule getEmployeeListModule) {
      if (getEmployeeListModule == null) {
        throw new NullPointerException("getEmployeeListModule");
      }
      this.getEmployeeListModule = getEmployeeListModule;
      return this;
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      this.component = appComponent;
      return this;
    }
  }
}
