/*
 * Builds the graph that gives FeedBackActivity a SubmitApplyPresenter through one chain. A
 * FeedbackOssSignTask feeds a repository from the LocalBindingModule, and a UseCaseImpl combines
 * that repository with the app-level thread executor and post-execution thread. The module's use
 * case factory turns that into the UseCase, and the presenter takes the use case and the Activity.
 * After build(), inject() is the only entry point and sets the presenter on the activity.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.FeedbackOssSignTask;
import com.talletia.cloudservice.yige.data.remote.HelperFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.LocalBindingModule;
import com.talletia.cloudservice.yige.di.LocalBindingRepositoryFactory;
import com.talletia.cloudservice.yige.di.LocalBindingUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.SubmitApplyPresenter;
import com.talletia.cloudservice.yige.presenter.SubmitApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.FeedBackActivity;
import com.talletia.cloudservice.yige.view.activity.FeedBackMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for FeedBackActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<FeedbackOssSignTask> feedbackOssSignTaskProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<SubmitApplyPresenter> submitApplyPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private DaggerFeedBackComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependency chain: every factory receives provider fields assigned earlier. A
   * field read before it is assigned would be null and would fail only when inject() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Defers to builder.appComponent on every get(), so a null executor from it throws
    // NullPointerException at injection time. The captured Builder stays reachable as long as this
    // component is.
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
    // The FeedbackOssSignTask provider comes from HelperFactory; its no-op injector means the task
    // gets no field injection after construction.
    this.feedbackOssSignTaskProvider =
        HelperFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        LocalBindingRepositoryFactory.create(builder.localBindingModule, feedbackOssSignTaskProvider);
    // The <UseCaseImpl> witness fixes noOp() to MembersInjector<UseCaseImpl>; like the other no-op
    // injectors, it adds nothing after construction.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        LocalBindingUseCaseFactory.create(builder.localBindingModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The presenter takes one use case plus the Activity. That use case reaches it through the
    // LocalBindingModule factory, not directly from useCaseImplProvider.
    this.submitApplyPresenterProvider =
        SubmitApplyPresenterFactory.create(useCaseProvider, activityProvider);
    this.feedBackActivityMembersInjector =
        FeedBackMembersInjector.create(MembersInjectors.noOp(), submitApplyPresenterProvider);
  }

  /**
   * Each call walks the chain from the presenter down to the sign task and the application
   * component, then sets the presenter field.
   */
  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private LocalBindingModule localBindingModule;

    private Builder() {}

    /**
     * appComponent and activityModule are mandatory, otherwise IllegalStateException is thrown.
     * LocalBindingModule defaults to a new instance stored back in the Builder, so a second
     * build() reuses it.
     */
    public FeedBackComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (localBindingModule == null) {
        this.localBindingModule = new LocalBindingModule();
      }
      return new DaggerFeedBackComponent(this);
    }

    /**
     * Null throws NullPointerException; otherwise the value replaces any earlier one and the
     * Builder is returned for chaining.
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
     * The module is read once in initialize(), so setting a different one after build() does not
     * affect components already built, unlike appComponent.
     */
    public Builder localBindingModule(LocalBindingModule localBindingModule) {
      if (localBindingModule == null) {
        throw new NullPointerException("localBindingModule");
      }
      this.localBindingModule = localBindingModule;
      return this;
    }
  }
}
