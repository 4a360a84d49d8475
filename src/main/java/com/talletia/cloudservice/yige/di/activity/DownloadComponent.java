/*
 * Builds the objects that FileDownloadDetailsActivity depends on and injects them on inject(). An
 * EmployeeDownloadRequest is turned into an ObservableFactory by RemoteBindingModule. UseCaseImpl
 * combines it with the executors taken from the ApplicationComponent, and RemoteBindingModule
 * exposes the result as a UseCase. A DownloadPresenter built from that use case and the module's
 * Activity is what the activity's members injector receives. Create it with builder(), supplying
 * appComponent and activityModule before build().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.EmployeeDownloadRequest;
import com.talletia.cloudservice.yige.data.remote.EmployeeDownloadRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.RemoteBindingModule;
import com.talletia.cloudservice.yige.di.RemoteBindingRepositoryFactory;
import com.talletia.cloudservice.yige.di.RemoteBindingUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.DownloadPresenter;
import com.talletia.cloudservice.yige.presenter.DownloadPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.FileDownloadDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.FileDownloadDetailsMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for FileDownloadDetailsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DownloadComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<EmployeeDownloadRequest> employeeDownloadRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<DownloadPresenter> downloadPresenterProvider;

  private MembersInjector<FileDownloadDetailsActivity> fileDownloadDetailsActivityMembersInjector;

  private DownloadComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent on every get(), so the builder stays referenced by this
    // component. A later appComponent(...) call on the same builder therefore changes what is
    // returned. A null from the component becomes a NullPointerException.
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
    // Same call-time lookup and null guard as the executor above, for the delivery thread.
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
    // Takes no arguments, so the request depends on nothing else in this graph.
    this.employeeDownloadRequestProvider =
        EmployeeDownloadRequestFactory.create();
    // Must stay after the request provider it receives. The module's factory is given the provider
    // itself, not a request instance.
    this.observableFactoryProvider =
        RemoteBindingRepositoryFactory.create(builder.remoteBindingModule, employeeDownloadRequestProvider);
    // Needs both executor providers and the observable factory, so all three must already be
    // assigned.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        RemoteBindingUseCaseFactory.create(builder.remoteBindingModule, useCaseImplProvider);
    // Assigned after the use-case chain but before the presenter, which is the only consumer of it
    // here.
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.downloadPresenterProvider =
        DownloadPresenterFactory.create(useCaseProvider, activityProvider);
    // Last in the chain because it needs downloadPresenterProvider, which in turn pulls in every
    // other provider.
    this.fileDownloadDetailsActivityMembersInjector =
        FileDownloadDetailsMembersInjector.create(MembersInjectors.noOp(), downloadPresenterProvider);
  }

  /**
   * Pass an activity that already exists; the component sets its injected members and neither
   * creates nor holds it.
   */
  public void inject(FileDownloadDetailsActivity fileDownloadDetailsActivity) {
    fileDownloadDetailsActivityMembersInjector.injectMembers(fileDownloadDetailsActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private RemoteBindingModule remoteBindingModule;

    private Builder() {}

    /**
     * A missing appComponent or activityModule fails with IllegalStateException. A missing
     * RemoteBindingModule gets a default instance, since it can be constructed without arguments.
     */
    public DownloadComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (remoteBindingModule == null) {
        this.remoteBindingModule = new RemoteBindingModule();
      }
      return new DownloadComponent(this);
    }

    /**
     * Null is rejected immediately, so build() only sees null when a setter was never called. A
     * second call overwrites the first.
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

    public Builder remoteBindingModule(RemoteBindingModule remoteBindingModule) {
      if (remoteBindingModule == null) {
        throw new NullPointerException("remoteBindingModule");
      }
      this.remoteBindingModule = remoteBindingModule;
      return this;
    }
  }
}
