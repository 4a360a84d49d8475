/*
 * Builds the graph behind ConsultEmployeeSalaryResultActivity. A PeriodListRequest feeds the
 * repository from ContractBindingModule, a UseCaseImpl combines it with the thread executor and
 * post-execution thread from the application component, and the same module exposes the result as
 * a UseCase. SalaryListPresenter takes that use case, the activity and a MonthConverter, and its
 * provider goes into the activity's members injector. build() requires the application component
 * and the activity module and defaults the ContractBindingModule.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.PeriodListRequest;
import com.talletia.cloudservice.yige.data.remote.PeriodListRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ContractBindingModule;
import com.talletia.cloudservice.yige.di.ContractBindingModule_ProvideRepositoryFactory;
import com.talletia.cloudservice.yige.di.ContractBindingModule_ProvideUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.MonthConverter;
import com.talletia.cloudservice.yige.mapper.MonthConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.SalaryListPresenter;
import com.talletia.cloudservice.yige.presenter.SalaryListPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.ConsultEmployeeSalaryResultActivity;
import com.talletia.cloudservice.yige.view.activity.ConsultEmployeeSalaryResultActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ConsultEmployeeSalaryResultActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SalaryResultComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Request created with a no-op members injector, so this graph injects none of its fields.
   */
  private Provider<PeriodListRequest> periodListRequestProvider;

  /**
   * Comes from ContractBindingModule and is read only by useCaseImplProvider.
   */
  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<MonthConverter> monthConverterProvider;

  private Provider<SalaryListPresenter> salaryListPresenterProvider;

  private MembersInjector<ConsultEmployeeSalaryResultActivity> consultEmployeeSalaryResultActivityMembersInjector;

  private SalaryResultComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures the builder, so builder.appComponent is read on every get(); a null executor throws
    // NullPointerException on that call rather than in build().
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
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
    this.periodListRequestProvider =
        PeriodListRequestFactory.create(MembersInjectors.noOp());
    // Both this repository and the UseCase below come from the one contractBindingModule instance
    // held by the builder.
    this.observableFactoryProvider =
        ContractBindingModule_ProvideRepositoryFactory.create(builder.contractBindingModule, periodListRequestProvider);
    // UseCaseImplFactory takes both thread providers as well as the repository, so all three
    // fields must be assigned before this line, as they are above.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        ContractBindingModule_ProvideUseCaseFactory.create(builder.contractBindingModule, useCaseImplProvider);
    // Only the presenter uses the activity, so this step can sit anywhere before
    // salaryListPresenterProvider.
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Takes nothing from the graph, so its position only has to precede the presenter.
    this.monthConverterProvider =
        MonthConverterFactory.create();
    // Argument order is use case, activity, converter, unlike SalaryDetailPresenterFactory, which
    // takes the activity first.
    this.salaryListPresenterProvider =
        SalaryListPresenterFactory.create(useCaseProvider, activityProvider, monthConverterProvider);
    this.consultEmployeeSalaryResultActivityMembersInjector =
        ConsultEmployeeSalaryResultActivityMembersInjector.create(MembersInjectors.noOp(), salaryListPresenterProvider);
  }

  /**
   * Runs the members injector on the given activity each time it is called.
   */
  public void inject(ConsultEmployeeSalaryResultActivity consultEmployeeSalaryResultActivity) {
    consultEmployeeSalaryResultActivityMembersInjector.injectMembers(consultEmployeeSalaryResultActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private ContractBindingModule contractBindingModule;

    private Builder() {}

    /**
     * A missing appComponent or activityModule throws IllegalStateException; a missing
     * contractBindingModule is replaced with a new instance, so initialize() never sees it null.
     */
    public SalaryResultComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (contractBindingModule == null) {
        this.contractBindingModule = new ContractBindingModule();
      }
      return new SalaryResultComponent(this);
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
     * Rejects null at once; calling it again replaces the earlier module.
     */
    public Builder contractBindingModule(ContractBindingModule contractBindingModule) {
      if (contractBindingModule == null) {
        throw new NullPointerException("contractBindingModule");
      }
      this.contractBindingModule = contractBindingModule;
      return this;
    }
  }
}
