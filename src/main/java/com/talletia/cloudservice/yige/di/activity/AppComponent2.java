/*
 * Builds the object graph that gives AttendanceActivity its presenter. Builder collects an
 * ApplicationComponent and an ActivityModule, which are both required, and an AttendanceModule,
 * which is optional. build() passes the builder to the private constructor, and the constructor
 * runs initialize() once. initialize() sets up three chains, for attendance records, clocking and
 * clock place, each running request to repository to use case, and all three share the two
 * executor providers. The use cases, the Activity and two converters then feed the presenter
 * provider, and inject() uses the result on an instance returned by build().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.TimeListRequest;
import com.talletia.cloudservice.yige.data.remote.TimeListRequestFactory;
import com.talletia.cloudservice.yige.data.remote.WifiListLoader;
import com.talletia.cloudservice.yige.data.remote.WifiListLoaderFactory;
import com.talletia.cloudservice.yige.data.request.ClockRequest;
import com.talletia.cloudservice.yige.data.request.ClockRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.AttendanceModule;
import com.talletia.cloudservice.yige.di.AttendanceModule_ProvideAttendanceRecordRepositoryFactory;
import com.talletia.cloudservice.yige.di.AttendanceModule_ProvideAttendanceRecordUseCaseFactory;
import com.talletia.cloudservice.yige.di.AttendanceModule_ProvideClockRepositoryFactory;
import com.talletia.cloudservice.yige.di.AttendanceModule_ProvideClockUseCaseFactory;
import com.talletia.cloudservice.yige.di.ProvideRepositoryFactory;
import com.talletia.cloudservice.yige.di.ProvideUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ClockItemConverter;
import com.talletia.cloudservice.yige.mapper.ClockItemConverterFactory;
import com.talletia.cloudservice.yige.mapper.SummaryConverter;
import com.talletia.cloudservice.yige.mapper.SummaryConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.AttendancePresenter;
import com.talletia.cloudservice.yige.presenter.AttendancePresenterFactory;
import com.talletia.cloudservice.yige.view.activity.AttendanceActivity;
import com.talletia.cloudservice.yige.view.activity.AttendanceActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for AttendanceActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class AppComponent2 {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<TimeListRequest> timeListRequestProvider;

  /**
   * This and the two other ObservableFactory providers below each sit between a request or loader
   * provider and the UseCase provider that wraps it. They share one type, so only the factory that
   * creates each one tells them apart.
   */
  private Provider<ObservableFactory> attendanceRecordRepositoryProvider;

  private Provider<UseCase> attendanceRecordUseCaseProvider;

  private Provider<ClockRequest> clockRequestProvider;

  private Provider<ObservableFactory> clockRepositoryProvider;

  private Provider<UseCase> clockUseCaseProvider;

  private Provider<WifiListLoader> wifiListLoaderProvider;

  private Provider<ObservableFactory> getClockPlaceRepositoryProvider;

  private Provider<UseCase> getClockPlaceUseCaseProvider;

  /**
   * Comes from the builder's ActivityModule through ActivityFactory. build() refuses to run
   * without that module, so this provider is never created from a null module.
   */
  private Provider<Activity> activityProvider;

  private Provider<ClockItemConverter> clockItemConverterProvider;

  private Provider<SummaryConverter> summaryConverterProvider;

  private Provider<AttendancePresenter> attendancePresenterProvider;

  /**
   * The only member that inject() uses. Every other provider reaches the activity through it, by
   * way of the presenter provider.
   */
  private MembersInjector<AttendanceActivity> attendanceActivityMembersInjector;

  private AppComponent2(final Builder builder) {
    // Checked only when assertions are enabled. build() is the sole caller and always passes
    // itself, so the argument is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order. Each create() call receives fields assigned above
   * it, so moving a line above the assignment of a provider it uses would hand that factory a
   * null. The annotation silences the unchecked warnings raised by the untyped
   * MembersInjectors.noOp() arguments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Looks up the executor on the ApplicationComponent at every get(), not once at build time. A
    // null result becomes a NullPointerException at the point of use. The anonymous class reads
    // builder.appComponent, so the builder stays reachable for the component's lifetime.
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
    // The MembersInjector handed over injects nothing, so nothing further is set on the
    // TimeListRequest through it.
    this.timeListRequestProvider =
        TimeListRequestFactory.create(MembersInjectors.noOp());
    // Attendance-record chain. builder.attendanceModule is never null here because build()
    // supplies a default module when none was set.
    this.attendanceRecordRepositoryProvider =
        AttendanceModule_ProvideAttendanceRecordRepositoryFactory.create(builder.attendanceModule, timeListRequestProvider);
    // Each use case provider receives the same two executor providers, so all three use cases
    // resolve their executors through the ApplicationComponent.
    this.attendanceRecordUseCaseProvider =
        AttendanceModule_ProvideAttendanceRecordUseCaseFactory.create(builder.attendanceModule, threadExecutorProvider, postExecutionThreadProvider, attendanceRecordRepositoryProvider);
    this.clockRequestProvider =
        ClockRequestFactory.create();
    this.clockRepositoryProvider =
        AttendanceModule_ProvideClockRepositoryFactory.create(builder.attendanceModule, clockRequestProvider);
    this.clockUseCaseProvider =
        AttendanceModule_ProvideClockUseCaseFactory.create(builder.attendanceModule, threadExecutorProvider, postExecutionThreadProvider, clockRepositoryProvider);
    // The clock-place chain starts from a WifiListLoader instead of a request. Its repository and
    // use case come from ProvideRepositoryFactory and ProvideUseCaseFactory, still backed by the
    // same attendanceModule instance.
    this.wifiListLoaderProvider =
        WifiListLoaderFactory.create(MembersInjectors.noOp());
    this.getClockPlaceRepositoryProvider =
        ProvideRepositoryFactory.create(builder.attendanceModule, wifiListLoaderProvider);
    this.getClockPlaceUseCaseProvider =
        ProvideUseCaseFactory.create(builder.attendanceModule, threadExecutorProvider, postExecutionThreadProvider, getClockPlaceRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.clockItemConverterProvider =
        ClockItemConverterFactory.create();
    this.summaryConverterProvider =
        SummaryConverterFactory.create();
    // Takes the use cases in record, clock, clock-place order, then the Activity and the two
    // converters. The three UseCase providers share a type, so swapping two of them would still
    // compile but would give the presenter the wrong use case.
    this.attendancePresenterProvider =
        AttendancePresenterFactory.create(attendanceRecordUseCaseProvider, clockUseCaseProvider, getClockPlaceUseCaseProvider, activityProvider, clockItemConverterProvider, summaryConverterProvider);
    // Created last because it needs the presenter provider. The no-op injector passed first adds
    // no injections of its own.
    this.attendanceActivityMembersInjector =
        AttendanceActivityInjector.create(MembersInjectors.noOp(), attendancePresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize(). The component does no caching of its own, so
   * whether repeated calls share a presenter depends on the presenter provider.
   */
  public void inject(AttendanceActivity attendanceActivity) {
    attendanceActivityMembersInjector.injectMembers(attendanceActivity);
  }

  /**
   * Setters reject null at once, while build() only checks that the required inputs were set.
   * Example: builder().appComponent(app).activityModule(m).build() succeeds and creates a default
   * AttendanceModule, while omitting appComponent throws IllegalStateException("appComponent must
   * be set").
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private AttendanceModule attendanceModule;

    private Builder() {}

    /**
     * Checks appComponent before activityModule, so when both are missing the error names
     * appComponent. A default AttendanceModule is stored on the builder itself, so a second
     * build() reuses that same instance.
     */
    public AppComponent2 build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (attendanceModule == null) {
        this.attendanceModule = new AttendanceModule();
      }
      return new AppComponent2(this);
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
     * Optional. Leaving it unset makes build() create a default module, but passing null here
     * throws instead of falling back to that default.
     */
    public Builder attendanceModule(AttendanceModule attendanceModule) {
      if (attendanceModule == null) {
        throw new NullPointerException("attendanceModule");
      }
      this.attendanceModule = attendanceModule;
      return this;
    }
  }
}
