/*
 * Builds the object graph that gives ApprovalActivity an ApprovalPresenter. Builder needs an
 * ActivityModule and an ApplicationComponent, and fills in a default ApprovalModule when none is
 * set. build() passes the builder to the private constructor, which runs initialize() once.
 * initialize() sets up two mappers and the Activity, then the executor and Context lookups, then
 * three chains through ApprovalModule: approval list, approval result and approval record. Each
 * chain runs request to repository to use case. The presenter receives all of these providers, and
 * inject() hands the presenter to the activity.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import android.content.Context;
import com.talletia.cloudservice.yige.data.remote.BusinessRecordListRequest;
import com.talletia.cloudservice.yige.data.remote.ReadStatusRequest;
import com.talletia.cloudservice.yige.data.remote.ReadStatusRequestFactory;
import com.talletia.cloudservice.yige.data.remote.RecordListRequestFactory;
import com.talletia.cloudservice.yige.data.request.ApprovalListRequest;
import com.talletia.cloudservice.yige.data.request.ApprovalListRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApprovalModule;
import com.talletia.cloudservice.yige.di.ApprovalModule_ProvideApprovalListRepository1Factory;
import com.talletia.cloudservice.yige.di.ApprovalModule_ProvideGetApprovalListUseCase1Factory;
import com.talletia.cloudservice.yige.di.ApprovalModule_ProvideGetApprovalRecordRepositoryFactory;
import com.talletia.cloudservice.yige.di.ApprovalModule_ProvideGetApprovalRecordUseCaseFactory;
import com.talletia.cloudservice.yige.di.ApprovalModule_ProvideSetApprovalResultRepository1Factory;
import com.talletia.cloudservice.yige.di.ApprovalModule_ProvideSetApprovalResultUseCase1Factory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.PersonnelChangeMapper;
import com.talletia.cloudservice.yige.mapper.PersonnelChangeMapperFactory;
import com.talletia.cloudservice.yige.mapper.ProcessMapper;
import com.talletia.cloudservice.yige.mapper.ProcessMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ApprovalPresenter;
import com.talletia.cloudservice.yige.presenter.ApprovalPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.ApprovalActivity;
import com.talletia.cloudservice.yige.view.activity.ApprovalActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ApprovalActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class ApprovalComponent {
  private Provider<PersonnelChangeMapper> personnelChangeMapperProvider;

  private Provider<ProcessMapper> processMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * This field starts three parallel chains, each made of a request provider, an ObservableFactory
   * repository provider and a UseCase provider. The field names follow the ApprovalModule factory
   * methods that fill them.
   */
  private Provider<ApprovalListRequest> approvalListRequestProvider;

  private Provider<ObservableFactory> approvalListRepository1Provider;

  private Provider<UseCase> getApprovalListUseCase1Provider;

  private Provider<ReadStatusRequest> readStatusRequestProvider;

  private Provider<ObservableFactory> setApprovalResultRepository1Provider;

  private Provider<UseCase> setApprovalResultUseCase1Provider;

  /**
   * Shared by the approval-list request and the record-list request, the two requests that take a
   * Context. The read-status request gets none.
   */
  private Provider<Context> contextProvider;

  private Provider<BusinessRecordListRequest> businessRecordListRequestProvider;

  private Provider<ObservableFactory> getApprovalRecordRepositoryProvider;

  private Provider<UseCase> getApprovalRecordUseCaseProvider;

  private Provider<ApprovalPresenter> approvalPresenterProvider;

  private MembersInjector<ApprovalActivity> approvalActivityMembersInjector;

  private ApprovalComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The mappers and activityProvider depend only on the builder, so they come first.
   * contextProvider must be assigned before both requests that take it, or those factories would
   * receive null. The annotation covers the untyped noOp() arguments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.personnelChangeMapperProvider =
        PersonnelChangeMapperFactory.of();
    this.processMapperProvider =
        ProcessMapperFactory.of();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Resolves the executor on the ApplicationComponent at each get(). Because the anonymous class
    // reads builder.appComponent, the builder stays reachable, and whatever that field holds at
    // call time is what gets used.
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
    // Same per-call lookup and null check as above, for the PostExecutionThread.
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
    // Same per-call lookup and null check, for the Context used by two of the three requests.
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
    // List chain. It relies on contextProvider being assigned just above, and
    // builder.approvalModule is never null here because build() supplies a default.
    this.approvalListRequestProvider =
        ApprovalListRequestFactory.create(contextProvider);
    this.approvalListRepository1Provider =
        ApprovalModule_ProvideApprovalListRepository1Factory.create(builder.approvalModule, approvalListRequestProvider);
    this.getApprovalListUseCase1Provider =
        ApprovalModule_ProvideGetApprovalListUseCase1Factory.create(builder.approvalModule, threadExecutorProvider, postExecutionThreadProvider, approvalListRepository1Provider);
    // Result chain. Its request receives only an injector that injects nothing, and no Context.
    this.readStatusRequestProvider =
        ReadStatusRequestFactory.create(MembersInjectors.noOp());
    this.setApprovalResultRepository1Provider =
        ApprovalModule_ProvideSetApprovalResultRepository1Factory.create(builder.approvalModule, readStatusRequestProvider);
    this.setApprovalResultUseCase1Provider =
        ApprovalModule_ProvideSetApprovalResultUseCase1Factory.create(builder.approvalModule, threadExecutorProvider, postExecutionThreadProvider, setApprovalResultRepository1Provider);
    // Record chain. RecordListRequestFactory produces a BusinessRecordListRequest provider and,
    // like the list request, needs the Context.
    this.businessRecordListRequestProvider =
        RecordListRequestFactory.create(MembersInjectors.noOp(), contextProvider);
    this.getApprovalRecordRepositoryProvider =
        ApprovalModule_ProvideGetApprovalRecordRepositoryFactory.create(builder.approvalModule, businessRecordListRequestProvider);
    this.getApprovalRecordUseCaseProvider =
        ApprovalModule_ProvideGetApprovalRecordUseCaseFactory.create(builder.approvalModule, threadExecutorProvider, postExecutionThreadProvider, getApprovalRecordRepositoryProvider);
    // Argument order is the two mappers, the Activity, then the list, result and record use cases.
    // The three UseCase providers share a type, so a swap would compile but would connect the
    // wrong operation.
    this.approvalPresenterProvider =
        ApprovalPresenterFactory.create(personnelChangeMapperProvider, processMapperProvider, activityProvider, getApprovalListUseCase1Provider, setApprovalResultUseCase1Provider, getApprovalRecordUseCaseProvider);
    this.approvalActivityMembersInjector =
        ApprovalActivityInjector.create(MembersInjectors.noOp(), approvalPresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize(). The component keeps no presenter instance of
   * its own.
   */
  public void inject(ApprovalActivity approvalActivity) {
    approvalActivityMembersInjector.injectMembers(approvalActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent appComponent;

    private ApprovalModule approvalModule;

    private Builder() {}

    /**
     * Unlike the other builders here, this one checks activityModule before appComponent, so when
     * both are missing the message names activityModule. An unset ApprovalModule becomes a new
     * instance kept on the builder. Example: builder().appComponent(app).build() throws
     * IllegalStateException("activityModule must be set").
     */
    public ApprovalComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (approvalModule == null) {
        this.approvalModule = new ApprovalModule();
      }
      return new ApprovalComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Optional. Leaving it unset uses the default from build(), but passing null throws
     * NullPointerException immediately.
     */
    public Builder approvalModule(ApprovalModule approvalModule) {
      if (approvalModule == null) {
        throw new NullPointerException("approvalModule");
      }
      this.approvalModule = approvalModule;
      return this;
    }
  }
}
