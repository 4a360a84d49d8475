/*
 * Wires NoticeDetailsActivity to a NoticeDetailPresenter through a single chain: content request,
 * then repository, then UseCaseImpl, then UseCase, and finally the presenter together with the
 * activity. The ApplicationComponent and ActivityModule are required, and the ContentModule falls
 * back to a new instance. Executor and post-execution thread lookups are deferred into providers
 * that call the application component each time. Callers use builder(), the setters and build(),
 * then inject() on the activity.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ContentRequest;
import com.talletia.cloudservice.yige.data.remote.ContentRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ContentModule;
import com.talletia.cloudservice.yige.di.ContentRepositoryFactory;
import com.talletia.cloudservice.yige.di.ContentUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.NoticeDetailPresenter;
import com.talletia.cloudservice.yige.presenter.NoticeDetailPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.NoticeDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.NoticeDetailsActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for NoticeDetailsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class NoticeDetailComponent {
  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ContentRequest> contentRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<NoticeDetailPresenter> noticeDetailPresenterProvider;

  private MembersInjector<NoticeDetailsActivity> noticeDetailsActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which guarantees a non-null, validated builder; the assert
   * checks that only under -ea.
   */
  private NoticeDetailComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses providers assigned above it, so the statements cannot be reordered freely
   * without passing null fields into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Defers the executor lookup to get() time and goes through the builder captured by this
    // anonymous class, so the builder lives as long as the component.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            // Turns a null from the application component into an immediate NullPointerException
            // instead of letting it reach UseCaseImplFactory.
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
            PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // A no-op members injector is passed, so the created request receives no member injection.
    this.contentRequestProvider =
        ContentRequestFactory.create(MembersInjectors.noOp());
    // The ContentModule here is either the caller's or the default set in build(); the same
    // instance also feeds ContentUseCaseFactory below.
    this.observableFactoryProvider =
        ContentRepositoryFactory.create(builder.noticeDetailModule, contentRequestProvider);
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        ContentUseCaseFactory.create(builder.noticeDetailModule, useCaseImplProvider);
    // Unlike the list screens, this presenter takes no mapper, only the activity and the use case.
    this.noticeDetailPresenterProvider =
        NoticeDetailPresenterFactory.create(activityProvider, useCaseProvider);
    this.noticeDetailsActivityMembersInjector =
        NoticeDetailsActivityMembersInjector.create(MembersInjectors.noOp(), noticeDetailPresenterProvider);
  }

  /**
   * Reuses the members injector created once in initialize(); it can be called again for another
   * activity instance.
   */
  public void inject(NoticeDetailsActivity noticeDetailsActivity) {
    noticeDetailsActivityMembersInjector.injectMembers(noticeDetailsActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private ContentModule noticeDetailModule;

    private Builder() {}

    /**
     * The ApplicationComponent and ActivityModule must be set, or build() throws
     * IllegalStateException. A missing ContentModule is replaced by a new one stored on the
     * builder, so a repeated build() shares it.
     */
    public NoticeDetailComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (noticeDetailModule == null) {
        this.noticeDetailModule = new ContentModule();
      }
      return new NoticeDetailComponent(this);
    }

    /**
     * Null is refused here with NullPointerException rather than being deferred to build(); the
     * builder is returned so calls chain.
     */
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

    public Builder noticeDetailModule(ContentModule noticeDetailModule) {
      if (noticeDetailModule == null) {
        throw new NullPointerException("noticeDetailModule");
      }
      this.noticeDetailModule = noticeDetailModule;
      return this;
    }
  }
}
