/*
 * Builds the dependency graph that gives UserInfoActivity its UserInfoPresenter2. A
 * UserInfoRequest, built with the application component's context, feeds a repository from
 * DefaultUseCaseModule. A UseCaseImpl combines that repository with the thread executor and the
 * post-execution thread, and the module exposes it as a UseCase. The presenter provider is written
 * inline and pairs that use case with a fresh DetailMapper2 and the activity; inject() writes the
 * presenter into the activity. The Builder needs an ApplicationComponent and an ActivityModule and
 * fills the three module fields with defaults.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import android.content.Context;
import com.talletia.cloudservice.yige.data.remote.UserInfoRequest;
import com.talletia.cloudservice.yige.data.remote.UserInfoRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DefaultRepositoryFactory;
import com.talletia.cloudservice.yige.di.DefaultUseCaseFactory;
import com.talletia.cloudservice.yige.di.DefaultUseCaseModule;
import com.talletia.cloudservice.yige.di.EditUserInfoModule;
import com.talletia.cloudservice.yige.di.GetUserInfoModule;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.DetailMapper2;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.UserInfoPresenter2;
import com.talletia.cloudservice.yige.view.activity.UserInfoActivity;
import com.talletia.cloudservice.yige.view.activity.UserInfoActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for UserInfoActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerUserInfoComponent implements UserInfoComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Context> contextProvider;

  private Provider<UserInfoRequest> userInfoRequestProvider;

  private Provider<ObservableFactory> defaultRepositoryProvider;

  /**
   * Holds the concrete use case separately from useCaseProvider; DefaultUseCaseModule receives it
   * and produces the UseCase the presenter takes.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<UserInfoPresenter2> userInfoPresenterProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private DaggerUserInfoComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() reads builder.applicationComponent at call time, so re-pointing the Builder after
    // build() changes what this graph sees. A null executor fails here with NullPointerException.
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
    // The context comes from the application component, not from activityModule; like the
    // executors, it is checked for null on every get().
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context provided = builder.applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Order matters: contextProvider must be assigned above this line, since its current value is
    // passed here. noOp() leaves the request's inherited members untouched.
    this.userInfoRequestProvider =
        UserInfoRequestFactory.create(MembersInjectors.<UserInfoRequest>noOp(), contextProvider);
    this.defaultRepositoryProvider =
        DefaultRepositoryFactory.create(builder.defaultUseCaseModule, userInfoRequestProvider);
    // The executor providers and defaultRepositoryProvider must already be set; the same
    // DefaultUseCaseModule then wraps this provider on the next line.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, defaultRepositoryProvider);
    this.useCaseProvider =
        DefaultUseCaseFactory.create(builder.defaultUseCaseModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Each get() builds a new presenter and a new DetailMapper2, taking the use case and the
    // activity from their providers at that moment. Two calls therefore yield presenters that do
    // not share a mapper.
    this.userInfoPresenterProvider =
        new Factory<UserInfoPresenter2>() {
          @Override
          public UserInfoPresenter2 get() {
            return new UserInfoPresenter2(useCaseProvider.get(), new DetailMapper2(), activityProvider.get());
          }
        };
    // Assigned last because it captures userInfoPresenterProvider; noOp() covers the activity's
    // supertype.
    this.userInfoActivityMembersInjector =
        UserInfoActivityInjector.create(MembersInjectors.noOp(), userInfoPresenterProvider);
  }

  /**
   * Call after the activity exists and before it uses its presenter; each call runs the injector
   * again on the given instance.
   */
  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  /**
   * Only applicationComponent and activityModule are required; the three module fields fall back
   * to new instances in build().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private DefaultUseCaseModule defaultUseCaseModule;

    private GetUserInfoModule getUserInfoModule;

    private EditUserInfoModule editUserInfoModule;

    private Builder() {}

    /**
     * Example: builder().applicationComponent(app).activityModule(mod).build() creates a new
     * DefaultUseCaseModule, GetUserInfoModule and EditUserInfoModule. If both required parts are
     * missing, the message names applicationComponent first.
     */
    public UserInfoComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (defaultUseCaseModule == null) {
        this.defaultUseCaseModule = new DefaultUseCaseModule();
      }
      if (getUserInfoModule == null) {
        this.getUserInfoModule = new GetUserInfoModule();
      }
      if (editUserInfoModule == null) {
        this.editUserInfoModule = new EditUserInfoModule();
      }
      return new DaggerUserInfoComponent(this);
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
     * Optional, like the two module setters below; each rejects null at once instead of using the
     * default.
     */
    public Builder defaultUseCaseModule(DefaultUseCaseModule defaultUseCaseModule) {
      if (defaultUseCaseModule == null) {
        throw new NullPointerException("defaultUseCaseModule");
      }
      this.defaultUseCaseModule = defaultUseCaseModule;
      return this;
    }

    public Builder getUserInfoModule(GetUserInfoModule getUserInfoModule) {
      if (getUserInfoModule == null) {
        throw new NullPointerException("getUserInfoModule");
      }
      this.getUserInfoModule = getUserInfoModule;
      return this;
    }

    public Builder editUserInfoModule(EditUserInfoModule editUserInfoModule) {
      if (editUserInfoModule == null) {
        throw new NullPointerException("editUserInfoModule");
      }
      this.editUserInfoModule = editUserInfoModule;
      return this;
    }
  }
}
