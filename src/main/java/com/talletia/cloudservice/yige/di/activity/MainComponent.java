/*
 * Builds and injects MainActivity's dependencies. The Builder needs an ApplicationComponent and an
 * ActivityModule, and it creates the three feature modules itself when they are absent. build()
 * then runs initialize() once, through the private constructor. initialize() links providers from
 * the bottom up: request providers feed repository providers, repository providers feed use-case
 * providers, and the four use cases plus the Activity feed the AppUpdatePresenter provider. The
 * MainActivity injector reads that presenter provider. Every use case shares the executor,
 * post-execution thread and Context that come from the ApplicationComponent, and inject() is the
 * only call made after construction.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import android.content.Context;
import com.talletia.cloudservice.yige.data.remote.DataListRequest;
import com.talletia.cloudservice.yige.data.remote.DataListRequestFactory;
import com.talletia.cloudservice.yige.data.remote.DownloadFileRequest;
import com.talletia.cloudservice.yige.data.remote.DownloadFileRequestProvider;
import com.talletia.cloudservice.yige.data.remote.HomeRequest;
import com.talletia.cloudservice.yige.data.remote.HomeRequestFactory;
import com.talletia.cloudservice.yige.data.remote.ReadOnlyFlagRequest;
import com.talletia.cloudservice.yige.data.remote.ReadOnlyFlagRequestProvider;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.FileDownloadModule;
import com.talletia.cloudservice.yige.di.FileDownloadRepositoryFactory;
import com.talletia.cloudservice.yige.di.FileDownloadUseCaseFactory;
import com.talletia.cloudservice.yige.di.GetRongCloudGroupRepositoryFactory;
import com.talletia.cloudservice.yige.di.GetRongCloudGroupUseCaseFactory;
import com.talletia.cloudservice.yige.di.HomeIndexModule;
import com.talletia.cloudservice.yige.di.HomeIndexRepositoryFactory;
import com.talletia.cloudservice.yige.di.HomeIndexUseCaseFactory;
import com.talletia.cloudservice.yige.di.UploadPushTokenModule;
import com.talletia.cloudservice.yige.di.UploadPushTokenRepositoryFactory;
import com.talletia.cloudservice.yige.di.UploadPushTokenUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.AppUpdatePresenter;
import com.talletia.cloudservice.yige.presenter.AppUpdatePresenterFactory;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for MainActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class MainComponent {
  /**
   * Each provider field is assigned once in initialize() and not reassigned afterwards; later
   * factories receive the earlier fields, so assignment order, not declaration order, is what
   * matters.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<DownloadFileRequest> downloadFileRequestProvider;

  private Provider<ObservableFactory> updateFileDownloadRepositoryProvider;

  private Provider<UseCase> fileDownloadUseCaseProvider;

  private Provider<DataListRequest> dataListRequestProvider;

  private Provider<ObservableFactory> getRongCloudGroupRepositoryProvider;

  private Provider<UseCase> getRongCloudGroupUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<HomeRequest> homeRequestProvider;

  private Provider<ObservableFactory> homeIndexRepositoryProvider;

  private Provider<UseCase> homeIndexUseCaseProvider;

  private Provider<ReadOnlyFlagRequest> readOnlyFlagRequestProvider;

  private Provider<ObservableFactory> uploadPushTokenRepositoryProvider;

  private Provider<UseCase> uploadPushTokenUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Only build() calls this, and it passes its own builder after checking it. The assert is
   * evaluated only when the JVM runs with assertions enabled.
   */
  private MainComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create() call receives providers assigned above it, and a field not yet assigned would
   * be passed as null. For example, moving the threadExecutorProvider assignment below
   * fileDownloadUseCaseProvider would hand FileDownloadUseCaseFactory a null executor provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent on every get() rather than once, because the anonymous class
    // holds the builder. Setting another appComponent on the same Builder after build() therefore
    // changes what this provider returns.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // A null from the ApplicationComponent surfaces here as a NullPointerException when
            // the value is requested, not when the component is built.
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
    // Given Dagger's no-op members injector, so this graph adds no field injection to the request.
    this.downloadFileRequestProvider =
        DownloadFileRequestProvider.create(MembersInjectors.noOp());
    this.updateFileDownloadRepositoryProvider =
        FileDownloadRepositoryFactory.create(builder.fileDownloadModule, downloadFileRequestProvider);
    this.fileDownloadUseCaseProvider =
        FileDownloadUseCaseFactory.create(builder.fileDownloadModule, threadExecutorProvider, postExecutionThreadProvider, updateFileDownloadRepositoryProvider);
    this.dataListRequestProvider =
        DataListRequestFactory.create(MembersInjectors.noOp());
    // The RongCloud group repository and use case are bound through fileDownloadModule, so a
    // FileDownloadModule passed to the Builder governs both the download bindings and the group
    // bindings.
    this.getRongCloudGroupRepositoryProvider =
        GetRongCloudGroupRepositoryFactory.create(builder.fileDownloadModule, dataListRequestProvider);
    this.getRongCloudGroupUseCaseProvider =
        GetRongCloudGroupUseCaseFactory.create(builder.fileDownloadModule, threadExecutorProvider, postExecutionThreadProvider, getRongCloudGroupRepositoryProvider);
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
    // The HomeRequest injector gets a no-op injector typed for BaseApiRequest plus four cache
    // factories (data cache manager, permission, banner, sign), and the request itself receives
    // the Context provider.
    this.homeRequestProvider =
        HomeRequestFactory.create(com.talletia.cloudservice.yige.data.remote.HomeRequestMembersInjector.create(MembersInjectors.<com.talletia.cloudservice.yige.data.remote.BaseApiRequest>noOp(), com.talletia.cloudservice.yige.data.cache.sync.DataCacheManagerFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.PermissionCacheFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.BannerCacheFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.SignCacheFactory.create()), contextProvider);
    this.homeIndexRepositoryProvider =
        HomeIndexRepositoryFactory.create(builder.homeIndexModule, homeRequestProvider);
    // All four use cases take the same executor and post-execution thread providers, so each is
    // built from what the ApplicationComponent returns.
    this.homeIndexUseCaseProvider =
        HomeIndexUseCaseFactory.create(builder.homeIndexModule, threadExecutorProvider, postExecutionThreadProvider, homeIndexRepositoryProvider);
    this.readOnlyFlagRequestProvider =
        ReadOnlyFlagRequestProvider.create(MembersInjectors.noOp());
    this.uploadPushTokenRepositoryProvider =
        UploadPushTokenRepositoryFactory.create(builder.uploadPushTokenModule, readOnlyFlagRequestProvider);
    this.uploadPushTokenUseCaseProvider =
        UploadPushTokenUseCaseFactory.create(builder.uploadPushTokenModule, threadExecutorProvider, postExecutionThreadProvider, uploadPushTokenRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The arguments go in this order: file download, group, home index and push-token use cases,
    // then the Activity from the caller's ActivityModule.
    this.appUpdatePresenterProvider =
        AppUpdatePresenterFactory.create(fileDownloadUseCaseProvider, getRongCloudGroupUseCaseProvider, homeIndexUseCaseProvider, uploadPushTokenUseCaseProvider, activityProvider);
    // The first argument is a no-op injector, so the presenter provider is the only dependency
    // this graph supplies to MainActivity.
    this.mainActivityMembersInjector =
        MainActivityMembersInjector.create(MembersInjectors.noOp(), appUpdatePresenterProvider);
  }

  /**
   * Runs the injector on the given instance and fills its presenter field. Call it before the
   * activity reads that field; each call injects again.
   */
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * The built component keeps a reference to this object, so changing appComponent on it after
   * build() also changes what that component reads.
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private FileDownloadModule fileDownloadModule;

    private HomeIndexModule homeIndexModule;

    private UploadPushTokenModule uploadPushTokenModule;

    private Builder() {}

    /**
     * appComponent and activityModule have no default and fail with IllegalStateException when
     * unset. Each missing optional module is created and stored back into this builder, so a
     * second build() reuses those same instances.
     */
    public MainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (fileDownloadModule == null) {
        this.fileDownloadModule = new FileDownloadModule();
      }
      if (homeIndexModule == null) {
        this.homeIndexModule = new HomeIndexModule();
      }
      if (uploadPushTokenModule == null) {
        this.uploadPushTokenModule = new UploadPushTokenModule();
      }
      return new MainComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException that names the argument, and returns this
     * builder for chaining; a later call replaces the earlier value.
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

    /**
     * Optional: if it is never called, build() supplies a new FileDownloadModule, which also backs
     * the RongCloud group bindings.
     */
    public Builder fileDownloadModule(FileDownloadModule fileDownloadModule) {
      if (fileDownloadModule == null) {
        throw new NullPointerException("fileDownloadModule");
      }
      this.fileDownloadModule = fileDownloadModule;
      return this;
    }

    public Builder homeIndexModule(HomeIndexModule homeIndexModule) {
      if (homeIndexModule == null) {
        throw new NullPointerException("homeIndexModule");
      }
      this.homeIndexModule = homeIndexModule;
      return this;
    }

    public Builder uploadPushTokenModule(UploadPushTokenModule uploadPushTokenModule) {
      if (uploadPushTokenModule == null) {
        throw new NullPointerException("uploadPushTokenModule");
      }
      this.uploadPushTokenModule = uploadPushTokenModule;
      return this;
    }
  }
}
