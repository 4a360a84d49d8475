/*
 * Builds the provider chain that gives LeaveApplyActivity its LeaveApplyPresenter. Three remote
 * sources feed module-made ObservableFactory repositories: ApplyOssSignRequest2, ActorListLoader
 * and AttendanceTypeLoader. Each repository is paired with the app-wide ThreadExecutor and
 * PostExecutionThread to form a UseCase. The presenter factory takes those three use cases plus an
 * ActorMapper and the Activity from ActivityModule. Callers go through builder(), set appComponent
 * and activityModule, call build(), and only then call inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ActorListLoader;
import com.talletia.cloudservice.yige.data.remote.ActorListLoaderFactory;
import com.talletia.cloudservice.yige.data.remote.ApplyOssSignRequest2;
import com.talletia.cloudservice.yige.data.remote.ApplyOssSignRequestFactory2;
import com.talletia.cloudservice.yige.data.remote.AttendanceTypeLoader;
import com.talletia.cloudservice.yige.data.remote.AttendanceTypeLoaderFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GetApplyActorRepositoryFactory;
import com.talletia.cloudservice.yige.di.GetApplyActorUseCaseFactory;
import com.talletia.cloudservice.yige.di.LeaveModule;
import com.talletia.cloudservice.yige.di.LeaveRepositoryFactory;
import com.talletia.cloudservice.yige.di.LeaveUseCaseFactory;
import com.talletia.cloudservice.yige.di.TimeUnitModule;
import com.talletia.cloudservice.yige.di.TimeUnitRepositoryFactory;
import com.talletia.cloudservice.yige.di.TimeUnitUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.LeaveApplyPresenter;
import com.talletia.cloudservice.yige.presenter.LeaveApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.LeaveApplyActivity;
import com.talletia.cloudservice.yige.view.activity.LeaveApplyActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for LeaveApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class LeaveApplyComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ApplyOssSignRequest2> applyOssSignRequest2Provider;

  /**
   * The three ObservableFactory providers share one type and differ only in the module factory
   * that made them, so swapping two of them in a use-case factory call still compiles but pairs a
   * use case with the wrong source.
   */
  private Provider<ObservableFactory> leaveRepositoryProvider;

  private Provider<UseCase> leaveUseCaseProvider;

  private Provider<ActorListLoader> actorListLoaderProvider;

  private Provider<ObservableFactory> getApplyActorRepositoryProvider;

  private Provider<UseCase> getApplyActorUseCaseProvider;

  private Provider<AttendanceTypeLoader> attendanceTypeLoaderProvider;

  private Provider<ObservableFactory> applyTimeUnitRepositoryProvider;

  private Provider<UseCase> applyTimeUnitUseCaseProvider;

  private Provider<ActorMapper> actorMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<LeaveApplyPresenter> leaveApplyPresenterProvider;

  /**
   * Assigned last in initialize() and the only field inject() reads.
   */
  private MembersInjector<LeaveApplyActivity> leaveApplyActivityMembersInjector;

  private LeaveApplyComponent(final Builder builder) {
    // The constructor is private and only build() calls it, passing itself, so this cannot fail;
    // it is checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create() call captures the current field
   * value; moving a line above the provider it uses would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent on every get() instead of once, so the builder stays reachable
    // from this component and a later appComponent() call on the same builder changes what this
    // provider returns.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // A null from the ApplicationComponent surfaces here, when injection runs, not in
            // build().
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
    this.applyOssSignRequest2Provider =
        ApplyOssSignRequestFactory2.create(MembersInjectors.noOp());
    // builder.leaveModule is never null here because build() fills in a default LeaveModule.
    this.leaveRepositoryProvider =
        LeaveRepositoryFactory.create(builder.leaveModule, applyOssSignRequest2Provider);
    this.leaveUseCaseProvider =
        LeaveUseCaseFactory.create(builder.leaveModule, threadExecutorProvider, postExecutionThreadProvider, leaveRepositoryProvider);
    this.actorListLoaderProvider =
        ActorListLoaderFactory.create(MembersInjectors.noOp());
    // The same leaveModule instance supplies both the leave branch and the actor branch.
    this.getApplyActorRepositoryProvider =
        GetApplyActorRepositoryFactory.create(builder.leaveModule, actorListLoaderProvider);
    this.getApplyActorUseCaseProvider =
        GetApplyActorUseCaseFactory.create(builder.leaveModule, threadExecutorProvider, postExecutionThreadProvider, getApplyActorRepositoryProvider);
    this.attendanceTypeLoaderProvider =
        AttendanceTypeLoaderFactory.create(MembersInjectors.noOp());
    // timeUnitModule, also defaulted in build(), owns the attendance-type branch.
    this.applyTimeUnitRepositoryProvider =
        TimeUnitRepositoryFactory.create(builder.timeUnitModule, attendanceTypeLoaderProvider);
    this.applyTimeUnitUseCaseProvider =
        TimeUnitUseCaseFactory.create(builder.timeUnitModule, threadExecutorProvider, postExecutionThreadProvider, applyTimeUnitRepositoryProvider);
    this.actorMapperProvider =
        ActorMapperFactory.getInstance();
    // The Activity comes only from the caller's ActivityModule, which is why build() insists on
    // one.
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The argument order must match LeaveApplyPresenterFactory.create; the three UseCase providers
    // share a type, so a swap is not caught at compile time.
    this.leaveApplyPresenterProvider =
        LeaveApplyPresenterFactory.create(leaveUseCaseProvider, getApplyActorUseCaseProvider, applyTimeUnitUseCaseProvider, actorMapperProvider, activityProvider);
    this.leaveApplyActivityMembersInjector =
        LeaveApplyActivityMembersInjector.create(MembersInjectors.noOp(), leaveApplyPresenterProvider);
  }

  /**
   * Nothing in this component caches the presenter, so whether a second inject() gives the same
   * instance depends on LeaveApplyPresenterFactory.
   */
  public void inject(LeaveApplyActivity leaveApplyActivity) {
    leaveApplyActivityMembersInjector.injectMembers(leaveApplyActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private LeaveModule leaveModule;

    private TimeUnitModule timeUnitModule;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).activityModule(m).build() succeeds with fresh
     * LeaveModule and TimeUnitModule; leaving out activityModule throws IllegalStateException.
     */
    public LeaveApplyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (leaveModule == null) {
        this.leaveModule = new LeaveModule();
      }
      if (timeUnitModule == null) {
        this.timeUnitModule = new TimeUnitModule();
      }
      return new LeaveApplyComponent(this);
    }

    /**
     * A second call replaces the first value. Modules are read once in initialize(), but
     * appComponent is read again at each provider get().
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

    public Builder leaveModule(LeaveModule leaveModule) {
      if (leaveModule == null) {
        throw new NullPointerException("leaveModule");
      }
      this.leaveModule = leaveModule;
      return this;
    }

    public Builder timeUnitModule(TimeUnitModule timeUnitModule) {
      if (timeUnitModule == null) {
        throw new NullPointerException("timeUnitModule");
      }
      this.timeUnitModule = timeUnitModule;
      return this;
    }
  }
}
