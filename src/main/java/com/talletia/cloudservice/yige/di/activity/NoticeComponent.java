/*
 * Builds the chain of providers that supplies LatestNoticeListActivity with a NoticePresenter. The
 * Builder needs an ApplicationComponent and an ActivityModule, and uses a new PagedDataModule if
 * none is set. The thread executor and the post-execution thread come from the application
 * component. The paged request, repository, UseCaseImpl and UseCase are built here, in that order,
 * and feed the presenter along with the activity and the NoticeMapper. Callers go through
 * builder(), the setters and build(), then call inject() for each activity instance.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.PagedDataRequest;
import com.talletia.cloudservice.yige.data.remote.PagedDataRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.PagedDataModule;
import com.talletia.cloudservice.yige.di.PagedDataRepositoryFactory;
import com.talletia.cloudservice.yige.di.PagedDataUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.NoticeMapper;
import com.talletia.cloudservice.yige.mapper.NoticeMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.NoticePresenter;
import com.talletia.cloudservice.yige.presenter.NoticePresenterFactory;
import com.talletia.cloudservice.yige.view.activity.LatestNoticeListActivity;
import com.talletia.cloudservice.yige.view.activity.LatestNoticeListMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for LatestNoticeListActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class NoticeComponent {
  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PagedDataRequest> pagedDataRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<NoticeMapper> noticeMapperProvider;

  private Provider<NoticePresenter> noticePresenterProvider;

  private MembersInjector<LatestNoticeListActivity> latestNoticeListActivityMembersInjector;

  /**
   * Private, so a component only comes from Builder.build(), which has already checked the
   * required inputs; the assert runs only when assertions are enabled.
   */
  private NoticeComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory call receives the current value
   * of earlier fields; moving a line above the one that assigns its input would hand null to that
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Asks the application component for the executor on every get(), not once. It reaches the
    // component through the captured builder, so this component keeps the builder reachable.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // A null from the application component fails here with a NullPointerException instead
            // of reaching the use case.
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
    // The no-op members injector means no member injection is applied to the request after it is
    // created.
    this.pagedDataRequestProvider =
        PagedDataRequestFactory.create(MembersInjectors.noOp());
    // Uses the builder's PagedDataModule, which is the default instance when the caller set none.
    this.observableFactoryProvider =
        PagedDataRepositoryFactory.create(builder.noticeModule, pagedDataRequestProvider);
    // The thread sources go in as providers, not values, so initialize() never queries the
    // application component; that happens only when a get() call reaches them.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        PagedDataUseCaseFactory.create(builder.noticeModule, useCaseImplProvider);
    this.noticeMapperProvider =
        NoticeMapperFactory.getInstance();
    this.noticePresenterProvider =
        NoticePresenterFactory.create(activityProvider, useCaseProvider, noticeMapperProvider);
    this.latestNoticeListActivityMembersInjector =
        LatestNoticeListMembersInjector.create(MembersInjectors.noOp(), noticePresenterProvider);
  }

  /**
   * Each call reuses the injector built in initialize(), so one component can serve repeated
   * injections without rebuilding the chain.
   */
  public void inject(LatestNoticeListActivity latestNoticeListActivity) {
    latestNoticeListActivityMembersInjector.injectMembers(latestNoticeListActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private PagedDataModule noticeModule;

    private Builder() {}

    /**
     * Checks happen here rather than in the setters, so the setters can be called in any order.
     * The module default is written back into the builder, so a second build() reuses it. For
     * example, builder().appComponent(app).activityModule(mod).build() produces a component with a
     * fresh PagedDataModule.
     */
    public NoticeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (noticeModule == null) {
        this.noticeModule = new PagedDataModule();
      }
      return new NoticeComponent(this);
    }

    /**
     * Rejects null at once with an exception naming the argument and returns the builder for
     * chaining; a later call replaces an earlier value.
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

    public Builder noticeModule(PagedDataModule noticeModule) {
      if (noticeModule == null) {
        throw new NullPointerException("noticeModule");
      }
      this.noticeModule = noticeModule;
      return this;
    }
  }
}
