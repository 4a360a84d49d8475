/*
 * Builds the object graph that gives MyAttendanceActivity a ContractDetailPresenter. Builder needs
 * an ApplicationComponent and an ActivityModule, and fills in a default UseCaseModule when none is
 * set. build() passes the builder to the private constructor, which runs initialize() once. A
 * single chain runs from a CommonApplyRepositoryImpl provider, through UseCaseModule to an
 * ObservableFactory, then to a UseCaseImpl built with the shared executors, and finally to a
 * UseCase. The presenter pairs that use case with the Activity and a RecordConverter.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.AttendanceReportRequestFactory;
import com.talletia.cloudservice.yige.data.remote.CommonApplyRepositoryImpl;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UseCaseFactory;
import com.talletia.cloudservice.yige.di.UseCaseModule;
import com.talletia.cloudservice.yige.di.UseCaseRepositoryFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.RecordConverter;
import com.talletia.cloudservice.yige.mapper.RecordConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ContractDetailPresenter;
import com.talletia.cloudservice.yige.presenter.ContractDetailPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.MyAttendanceActivity;
import com.talletia.cloudservice.yige.view.activity.MyAttendanceActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for MyAttendanceActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class AttendanceComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Filled by AttendanceReportRequestFactory, whose provider type is CommonApplyRepositoryImpl.
   * The field name follows that type, not the factory.
   */
  private Provider<CommonApplyRepositoryImpl> commonApplyRepositoryImplProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  /**
   * Its factory is given its own ClockItemConverter provider, which is not stored in any field.
   */
  private Provider<RecordConverter> recordConverterProvider;

  private Provider<ContractDetailPresenter> contractDetailPresenterProvider;

  private MembersInjector<MyAttendanceActivity> myAttendanceActivityMembersInjector;

  private AttendanceComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order, because each factory receives the fields assigned
   * before it. The annotation covers the untyped noOp() arguments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Looks up the executor on the ApplicationComponent at each get(), and throws if the result is
    // null.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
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
            PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.commonApplyRepositoryImplProvider =
        AttendanceReportRequestFactory.create(MembersInjectors.noOp());
    // builder.useCaseModule is never null here because build() supplies a default module.
    this.observableFactoryProvider =
        UseCaseRepositoryFactory.create(builder.useCaseModule, commonApplyRepositoryImplProvider);
    // The explicit type argument on noOp() avoids an unchecked conversion for this call.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        UseCaseFactory.create(builder.useCaseModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Builds a RecordConverter injector around a ClockItemConverter provider created inline and
    // passes it to the converter factory. That ClockItemConverter provider is not shared with any
    // other provider in this graph.
    this.recordConverterProvider =
        RecordConverterFactory.create(com.talletia.cloudservice.yige.mapper.RecordConverterMembersInjector.create(com.talletia.cloudservice.yige.mapper.ClockItemConverterFactory.create()));
    // Arguments are the use case, the Activity and the converter, in that order.
    this.contractDetailPresenterProvider =
        ContractDetailPresenterFactory.create(useCaseProvider, activityProvider, recordConverterProvider);
    this.myAttendanceActivityMembersInjector =
        MyAttendanceActivityMembersInjector.create(MembersInjectors.noOp(), contractDetailPresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize(). The component keeps no presenter instance of
   * its own.
   */
  public void inject(MyAttendanceActivity myAttendanceActivity) {
    myAttendanceActivityMembersInjector.injectMembers(myAttendanceActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private UseCaseModule useCaseModule;

    private Builder() {}

    /**
     * Checks applicationComponent before activityModule. A default UseCaseModule is stored on the
     * builder and reused by later build() calls. Example: builder().activityModule(m).build()
     * throws IllegalStateException("applicationComponent must be set").
     */
    public AttendanceComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      return new AttendanceComponent(this);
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

    /**
     * Optional. Leaving it unset uses the default from build(), but an explicit null throws
     * NullPointerException.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      if (useCaseModule == null) {
        throw new NullPointerException("useCaseModule");
      }
      this.useCaseModule = useCaseModule;
      return this;
    }
  }
}
