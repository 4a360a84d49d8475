/*
 * Builds the dependency graph behind SalaryListActivity's presenter. The builder collects the
 * application component, the activity module and an optional SalaryModule, and build() checks them
 * and hands itself to the private constructor. initialize() chains three request types through
 * SalaryModule repositories and use cases into one SalaryPresenter, and all three use cases share
 * the thread executor and post-execution thread taken from the application component. After build,
 * inject() is the only entry point, and it runs the members injector on the activity.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.SendStatusRequest;
import com.talletia.cloudservice.yige.data.remote.SendStatusRequestFactory;
import com.talletia.cloudservice.yige.data.remote.SuccessRequest;
import com.talletia.cloudservice.yige.data.remote.SuccessRequestFactory;
import com.talletia.cloudservice.yige.data.remote.YearStatsRequest;
import com.talletia.cloudservice.yige.data.remote.YearStatsRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CompanyRepositoryFactory;
import com.talletia.cloudservice.yige.di.CompanyUseCaseFactory;
import com.talletia.cloudservice.yige.di.SalaryInviteStatusRepositoryFactory;
import com.talletia.cloudservice.yige.di.SalaryInviteStatusUseCaseFactory;
import com.talletia.cloudservice.yige.di.SalaryListRepositoryFactory;
import com.talletia.cloudservice.yige.di.SalaryModule;
import com.talletia.cloudservice.yige.di.SecondaryCompanyUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.MonthRecordMapper;
import com.talletia.cloudservice.yige.mapper.MonthRecordMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.SalaryPresenter;
import com.talletia.cloudservice.yige.presenter.SalaryPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.SalaryListActivity;
import com.talletia.cloudservice.yige.view.activity.SalaryListMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SalaryListActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SalaryComponent {
  /**
   * Shared by all three use-case factories; an anonymous provider that asks the application
   * component on every get().
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<YearStatsRequest> yearStatsRequestProvider;

  /**
   * One of three Provider<ObservableFactory> fields, each paired with its own request provider;
   * because the types match, mixing them up in initialize() still compiles.
   */
  private Provider<ObservableFactory> getSalaryListRepositoryProvider;

  /**
   * Like the other two Provider<UseCase> fields, this goes to SalaryPresenterFactory by position,
   * so the argument order there decides which use case the presenter gets for each role.
   */
  private Provider<UseCase> getSalaryListUseCaseProvider;

  private Provider<SendStatusRequest> sendStatusRequestProvider;

  private Provider<ObservableFactory> getSalaryInviteStatusRepositoryProvider;

  private Provider<UseCase> getSalaryInviteStatusUseCaseProvider;

  private Provider<SuccessRequest> successRequestProvider;

  private Provider<ObservableFactory> inviteSalaryRepositoryProvider;

  private Provider<UseCase> inviteSalaryUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<MonthRecordMapper> monthRecordMapperProvider;

  private Provider<SalaryPresenter> salaryPresenterProvider;

  private MembersInjector<SalaryListActivity> salaryListActivityMembersInjector;

  private SalaryComponent(final Builder builder) {
    // Only build() calls this constructor, and it always passes itself, so the assert (checked
    // only when assertions are enabled) cannot fail on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent when get() runs, not when initialize() runs, so the component
    // keeps a reference to its builder, and a later appComponent() call on the same builder
    // changes what this returns.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // A null executor from the application component fails here with NullPointerException
            // on the get() call, not in build().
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
    // Steps run in dependency order: each factory receives the current value of an earlier field,
    // which is null until that field is assigned, so moving a line above the one it depends on
    // hands a null provider to the factory. The request is built with Dagger's no-op members
    // injector, so none of its fields are injected.
    this.yearStatsRequestProvider =
        YearStatsRequestFactory.create(MembersInjectors.noOp());
    // All three repository and use-case factories share builder.salaryModule, which build() has
    // already made non-null.
    this.getSalaryListRepositoryProvider =
        SalaryListRepositoryFactory.create(builder.salaryModule, yearStatsRequestProvider);
    this.getSalaryListUseCaseProvider =
        CompanyUseCaseFactory.create(builder.salaryModule, threadExecutorProvider, postExecutionThreadProvider, getSalaryListRepositoryProvider);
    this.sendStatusRequestProvider =
        SendStatusRequestFactory.create(MembersInjectors.noOp());
    this.getSalaryInviteStatusRepositoryProvider =
        SalaryInviteStatusRepositoryFactory.create(builder.salaryModule, sendStatusRequestProvider);
    this.getSalaryInviteStatusUseCaseProvider =
        SalaryInviteStatusUseCaseFactory.create(builder.salaryModule, threadExecutorProvider, postExecutionThreadProvider, getSalaryInviteStatusRepositoryProvider);
    this.successRequestProvider =
        SuccessRequestFactory.create(MembersInjectors.noOp());
    this.inviteSalaryRepositoryProvider =
        CompanyRepositoryFactory.create(builder.salaryModule, successRequestProvider);
    this.inviteSalaryUseCaseProvider =
        SecondaryCompanyUseCaseFactory.create(builder.salaryModule, threadExecutorProvider, postExecutionThreadProvider, inviteSalaryRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.monthRecordMapperProvider =
        MonthRecordMapperFactory.of();
    // Arguments are positional: the list, invite-status and invite use cases, then the activity
    // and the mapper; the three UseCase providers share a type, so a swap still compiles.
    this.salaryPresenterProvider =
        SalaryPresenterFactory.create(getSalaryListUseCaseProvider, getSalaryInviteStatusUseCaseProvider, inviteSalaryUseCaseProvider, activityProvider, monthRecordMapperProvider);
    // noOp() supplies nothing for the activity's supertypes; only the presenter provider is given
    // for the activity's own injected members.
    this.salaryListActivityMembersInjector =
        SalaryListMembersInjector.create(MembersInjectors.noOp(), salaryPresenterProvider);
  }

  /**
   * Must be called on a component returned by build(); each call runs the members injector again
   * on the given activity.
   */
  public void inject(SalaryListActivity salaryListActivity) {
    salaryListActivityMembersInjector.injectMembers(salaryListActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private SalaryModule salaryModule;

    private Builder() {}

    /**
     * appComponent and activityModule have no fallback and must be set first; salaryModule falls
     * back to a fresh SalaryModule, so its setter is needed only to supply a particular instance.
     */
    public SalaryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (salaryModule == null) {
        this.salaryModule = new SalaryModule();
      }
      return new SalaryComponent(this);
    }

    /**
     * Setters reject null at once, so the default module is used only when its setter is never
     * called; each setter returns the builder for chaining.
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

    public Builder salaryModule(SalaryModule salaryModule) {
      if (salaryModule == null) {
        throw new NullPointerException("salaryModule");
      }
      this.salaryModule = salaryModule;
      return this;
    }
  }
}
