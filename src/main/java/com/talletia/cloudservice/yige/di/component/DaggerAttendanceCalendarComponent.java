/*
 * Gives an AttendanceCalendarActivity its ApprovalDetailPresenter. A DetailRequest goes through
 * ClockPlaceBindingModule into an ObservableFactory. UseCaseImplFactory combines that factory with
 * the thread executor and post-execution thread read from the ApplicationComponent. The same
 * module then exposes the resulting UseCaseImpl as a UseCase, which the presenter takes along with
 * the Activity from ActivityModule and a ClockItemConverter. Callers set applicationComponent and
 * activityModule, call build(), then inject().
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.DetailRequest;
import com.talletia.cloudservice.yige.data.remote.DetailRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ClockPlaceBindingModule;
import com.talletia.cloudservice.yige.di.ClockPlaceBindingModule_ProvideRepositoryFactory;
import com.talletia.cloudservice.yige.di.ClockPlaceBindingModule_ProvideUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.ClockItemConverter;
import com.talletia.cloudservice.yige.mapper.ClockItemConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ApprovalDetailPresenter;
import com.talletia.cloudservice.yige.presenter.ApprovalDetailPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.AttendanceCalendarActivity;
import com.talletia.cloudservice.yige.view.activity.AttendanceCalendarActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for AttendanceCalendarActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerAttendanceCalendarComponent implements AttendanceCalendarComponent {
  /**
   * Its get() asks the ApplicationComponent on every call; UseCaseImplFactory is its only consumer
   * here.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<DetailRequest> detailRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * Holds the concrete use case; the presenter never receives it directly, only the UseCase that
   * useCaseProvider derives from it.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ClockItemConverter> clockItemConverterProvider;

  private Provider<ApprovalDetailPresenter> approvalDetailPresenterProvider;

  private MembersInjector<AttendanceCalendarActivity> attendanceCalendarActivityMembersInjector;

  /**
   * All wiring is finished before build() returns; the assert is checked only with assertions
   * enabled, and build() always passes its own builder.
   */
  private DaggerAttendanceCalendarComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only providers set above it, so the order must follow the chain
   * DetailRequest, ObservableFactory, UseCaseImpl, UseCase, presenter, injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The closure holds the builder and reads applicationComponent at every get(), not once here.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            if (provided == null) {
              // A null from the ApplicationComponent surfaces when get() runs, not as a check
              // inside build().
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.detailRequestProvider =
        DetailRequestFactory.create(MembersInjectors.noOp());
    // clockPlaceBindingModule is non-null here because build() creates one when none was set; the
    // same instance also provides the UseCase two steps below.
    this.observableFactoryProvider =
        ClockPlaceBindingModule_ProvideRepositoryFactory.create(builder.clockPlaceBindingModule, detailRequestProvider);
    // The explicit type argument fixes the no-op injector as a MembersInjector<UseCaseImpl>; it
    // injects no fields.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // Routes the concrete UseCaseImpl through the module, so the presenter is handed a UseCase
    // rather than the implementation type.
    this.useCaseProvider =
        ClockPlaceBindingModule_ProvideUseCaseFactory.create(builder.clockPlaceBindingModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.clockItemConverterProvider =
        ClockItemConverterFactory.create();
    // Inputs are use case, Activity and converter; their types all differ, so misordering them
    // would fail to compile.
    this.approvalDetailPresenterProvider =
        ApprovalDetailPresenterFactory.create(useCaseProvider, activityProvider, clockItemConverterProvider);
    this.attendanceCalendarActivityMembersInjector =
        AttendanceCalendarActivityInjector.create(MembersInjectors.noOp(), approvalDetailPresenterProvider);
  }

  /**
   * Delegates to the injector built last in initialize(); the same injector serves every activity
   * passed in.
   */
  @Override
  public void inject(AttendanceCalendarActivity attendanceCalendarActivity) {
    attendanceCalendarActivityMembersInjector.injectMembers(attendanceCalendarActivity);
  }

  /**
   * Setters return the builder for chaining and reject null with a NullPointerException naming the
   * field, before build() is reached.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private ClockPlaceBindingModule clockPlaceBindingModule;

    private Builder() {}

    /**
     * Example: with only activityModule set, build() throws IllegalStateException for
     * applicationComponent. With both set, it succeeds and stores a new ClockPlaceBindingModule,
     * which a later build() on this builder reuses.
     */
    public AttendanceCalendarComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // ClockPlaceBindingModule is the only optional input; its no-argument constructor supplies
      // the default.
      if (clockPlaceBindingModule == null) {
        this.clockPlaceBindingModule = new ClockPlaceBindingModule();
      }
      return new DaggerAttendanceCalendarComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder clockPlaceBindingModule(ClockPlaceBindingModule clockPlaceBindingModule) {
      if (clockPlaceBindingModule == null) {
        throw new NullPointerException("clockPlaceBindingModule");
      }
      this.clockPlaceBindingModule = clockPlaceBindingModule;
      return this;
    }
  }
}
