package com.talletia.cloudservice.yige.injector.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.PagedRequest;
import com.talletia.cloudservice.yige.data.remote.PagedRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DetailBindingModule;
import com.talletia.cloudservice.yige.di.DetailBindingRepositoryFactory;
import com.talletia.cloudservice.yige.di.DetailBindingUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.MessageMapper2;
import com.talletia.cloudservice.yige.mapper.MessageMapperFactory2;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.AttendanceListPresenter;
import com.talletia.cloudservice.yige.presenter.AttendanceListPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.AttendanceListActivity;
import com.talletia.cloudservice.yige.view.activity.AttendanceListActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for AttendanceListActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerAttendanceListComponent implements AttendanceListComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PagedRequest> pagedRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<MessageMapper2> messageMapper2Provider;

  private Provider<AttendanceListPresenter> attendanceListPresenterProvider;

  private MembersInjector<AttendanceListActivity> attendanceListActivityMembersInjector;

  private DaggerAttendanceListComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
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
    this.pagedRequestProvider =
        PagedRequestFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        DetailBindingRepositoryFactory.create(builder.attendanceListModule, pagedRequestProvider);
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        DetailBindingUseCaseFactory.create(builder.attendanceListModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.messageMapper2Provider =
        MessageMapperFactory2.of();
    this.attendanceListPresenterProvider =
        AttendanceListPresenterFactory.create(useCaseProvider, activityProvider, messageMapper2Provider);
    this.attendanceListActivityMembersInjector =
        AttendanceListActivity_MembersInjector.create(attendanceListPresenterProvider);
  }

  @Override
  public void inject(AttendanceListActivity attendanceListActivity) {
    attendanceListActivityMembersInjector.injectMembers(attendanceListActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private DetailBindingModule attendanceListModule;

    private Builder() {}

    public AttendanceListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (attendanceListModule == null) {
        this.attendanceListModule = new DetailBindingModule();
      }
      return new DaggerAttendanceListComponent(this);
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

    public Builder attendanceListModule(DetailBindingModule attendanceListModule) {
      if (attendanceListModule == null) {
        throw new NullPointerException("attendanceListModule");
      }
      this.attendanceListModule = attendanceListModule;
      return this;
    }
  }
}
