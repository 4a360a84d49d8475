/*
 * Builds the dependency graph for ApprovalDetailsActivity, whose ApprovalDetailsPresenter receives
 * a CommentMapper, the Activity and four use cases: approval detail, revoke, remind apply and set
 * approval result. Each use case sits on its own repository, which wraps a request or parser
 * object. ApprovalModule2 supplies two of the repository and use-case pairs, and RevokeModule and
 * RemindApplyModule one each. The thread executor, post-execution thread and Context all come from
 * the ApplicationComponent held by the Builder and are looked up on each get(). build() requires
 * the application component and activity module, defaults the other three modules and runs
 * initialize(); inject() then fills the activity's fields.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import android.content.Context;
import com.talletia.cloudservice.yige.data.remote.ApprovalDataParser;
import com.talletia.cloudservice.yige.data.remote.ApprovalDataParser_Factory;
import com.talletia.cloudservice.yige.data.remote.ConfirmRequest;
import com.talletia.cloudservice.yige.data.remote.ConfirmRequestFactory;
import com.talletia.cloudservice.yige.data.remote.ReadStatusRequest;
import com.talletia.cloudservice.yige.data.remote.ReadStatusRequestFactory;
import com.talletia.cloudservice.yige.data.remote.StatusUpdateRequest;
import com.talletia.cloudservice.yige.data.remote.StatusUpdateRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApprovalDetailRepositoryFactory;
import com.talletia.cloudservice.yige.di.ApprovalDetailUseCaseFactory;
import com.talletia.cloudservice.yige.di.ApprovalModule2;
import com.talletia.cloudservice.yige.di.RemindApplyModule;
import com.talletia.cloudservice.yige.di.RemindApplyRepositoryFactory;
import com.talletia.cloudservice.yige.di.RemindApplyUseCaseFactory;
import com.talletia.cloudservice.yige.di.RepositoryFactory2;
import com.talletia.cloudservice.yige.di.RevokeModule;
import com.talletia.cloudservice.yige.di.RevokeRepositoryFactory;
import com.talletia.cloudservice.yige.di.RevokeUseCaseFactory;
import com.talletia.cloudservice.yige.di.UseCaseFactory3;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CommentMapper;
import com.talletia.cloudservice.yige.mapper.CommentMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ApprovalDetailsPresenter;
import com.talletia.cloudservice.yige.presenter.ApprovalDetailsPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ApprovalDetailsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class AppComponent {
  /**
   * Provider from CommentMapperFactory.of(), which takes no inputs.
   */
  private Provider<CommentMapper> commentMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Application Context used only by ApprovalDataParser among the objects built here.
   */
  private Provider<Context> contextProvider;

  private Provider<ApprovalDataParser> approvalDataParserProvider;

  private Provider<ObservableFactory> provideGetApprovalDetailsRepositoryProvider;

  private Provider<UseCase> provideGetApprovalDetailUseCaseProvider;

  private Provider<StatusUpdateRequest> statusUpdateRequestProvider;

  private Provider<ObservableFactory> revokeRepositoryProvider;

  private Provider<UseCase> revokeUseCaseProvider;

  private Provider<ConfirmRequest> confirmRequestProvider;

  private Provider<ObservableFactory> remindApplyRepositoryProvider;

  private Provider<UseCase> remindApplyUseCaseProvider;

  private Provider<ReadStatusRequest> readStatusRequestProvider;

  private Provider<ObservableFactory> setApprovalResultRepository2Provider;

  private Provider<UseCase> setApprovalResultUseCase2Provider;

  private Provider<ApprovalDetailsPresenter> approvalDetailsPresenterProvider;

  private MembersInjector<ApprovalDetailsActivity> approvalDetailsActivityMembersInjector;

  private AppComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The comment mapper and activity providers depend on no other field, so they can come first;
    // every later assignment follows dependency order.
    this.commentMapperProvider =
        CommentMapperFactory.of();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            // Fetched through the captured Builder on each get(), so the executor comes from the
            // application component's current answer and not from a value stored at build time.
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
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            // A null Context from the application component fails here with NullPointerException,
            // at the first get() and not at build().
            Context provided = builder.appComponent.context();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Unlike the request providers below, the parser is built with the Context provider as well as
    // a no-op members injector.
    this.approvalDataParserProvider =
        ApprovalDataParser_Factory.create(MembersInjectors.noOp(), contextProvider);
    // create() copies the provider fields as they are now, so the parser must be assigned before
    // this repository and the repository before its use case; the same holds for each pair below.
    this.provideGetApprovalDetailsRepositoryProvider =
        ApprovalDetailRepositoryFactory.create(builder.approvalModule2, approvalDataParserProvider);
    this.provideGetApprovalDetailUseCaseProvider =
        ApprovalDetailUseCaseFactory.create(builder.approvalModule2, threadExecutorProvider, postExecutionThreadProvider, provideGetApprovalDetailsRepositoryProvider);
    this.statusUpdateRequestProvider =
        StatusUpdateRequestFactory.create(MembersInjectors.noOp());
    // The revoke pair is built from a StatusUpdateRequest, while the remind pair uses a
    // ConfirmRequest and the result pair a ReadStatusRequest; each request provider feeds only one
    // repository.
    this.revokeRepositoryProvider =
        RevokeRepositoryFactory.create(builder.revokeModule, statusUpdateRequestProvider);
    this.revokeUseCaseProvider =
        RevokeUseCaseFactory.create(builder.revokeModule, threadExecutorProvider, postExecutionThreadProvider, revokeRepositoryProvider);
    this.confirmRequestProvider =
        ConfirmRequestFactory.create(MembersInjectors.noOp());
    this.remindApplyRepositoryProvider =
        RemindApplyRepositoryFactory.create(builder.remindApplyModule, confirmRequestProvider);
    this.remindApplyUseCaseProvider =
        RemindApplyUseCaseFactory.create(builder.remindApplyModule, threadExecutorProvider, postExecutionThreadProvider, remindApplyRepositoryProvider);
    this.readStatusRequestProvider =
        ReadStatusRequestFactory.create(MembersInjectors.noOp());
    // ApprovalModule2 supplies this pair as well as the detail pair, so the one module object is
    // shared by four providers.
    this.setApprovalResultRepository2Provider =
        RepositoryFactory2.create(builder.approvalModule2, readStatusRequestProvider);
    this.setApprovalResultUseCase2Provider =
        UseCaseFactory3.create(builder.approvalModule2, threadExecutorProvider, postExecutionThreadProvider, setApprovalResultRepository2Provider);
    // Four arguments share the type Provider<UseCase>, so ApprovalDetailsPresenterFactory maps
    // them by position (detail, revoke, remind, result); reordering still compiles but wires the
    // wrong operation.
    this.approvalDetailsPresenterProvider =
        ApprovalDetailsPresenterFactory.create(commentMapperProvider, activityProvider, provideGetApprovalDetailUseCaseProvider, revokeUseCaseProvider, remindApplyUseCaseProvider, setApprovalResultUseCase2Provider);
    // noOp() fills no superclass fields, so only the presenter handled by
    // ApprovalDetailsActivityInjector is set.
    this.approvalDetailsActivityMembersInjector =
        ApprovalDetailsActivityInjector.create(MembersInjectors.noOp(), approvalDetailsPresenterProvider);
  }

  /**
   * Usable only on a component returned by build(), since the injector is created in initialize().
   */
  public void inject(ApprovalDetailsActivity approvalDetailsActivity) {
    approvalDetailsActivityMembersInjector.injectMembers(approvalDetailsActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private ApprovalModule2 approvalModule2;

    private RemindApplyModule remindApplyModule;

    private RevokeModule revokeModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if the application component or activity module is unset; each
     * of the three feature modules falls back to a new default instance when not given.
     */
    public AppComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (approvalModule2 == null) {
        this.approvalModule2 = new ApprovalModule2();
      }
      if (remindApplyModule == null) {
        this.remindApplyModule = new RemindApplyModule();
      }
      if (revokeModule == null) {
        this.revokeModule = new RevokeModule();
      }
      return new AppComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException; a later call replaces the stored
     * component, and providers already built read the new value on their next get().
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

    public Builder approvalModule2(ApprovalModule2 approvalModule2) {
      if (approvalModule2 == null) {
        throw new NullPointerException("approvalModule2");
      }
      this.approvalModule2 = approvalModule2;
      return this;
    }

    public Builder remindApplyModule(RemindApplyModule remindApplyModule) {
      if (remindApplyModule == null) {
        throw new NullPointerException("remindApplyModule");
      }
      this.remindApplyModule = remindApplyModule;
      return this;
    }

    /**
     * Optional override; without it build() creates a default RevokeModule for the revoke
     * repository and use case.
     */
    public Builder revokeModule(RevokeModule revokeModule) {
      if (revokeModule == null) {
        throw new NullPointerException("revokeModule");
      }
      this.revokeModule = revokeModule;
      return this;
    }
  }
}
