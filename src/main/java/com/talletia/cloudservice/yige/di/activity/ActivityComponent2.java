/*
 * Builds the dependency graph for SelectRongCloudPersonActivity, whose GroupMemberPresenter3 gets
 * two use cases. One adds to a group, from an OkResultRequest-backed repository, and one removes
 * from a group, from a CancelRequest-backed repository. The same GroupModule makes both pairs, and
 * both share the thread executor and post-execution thread providers drawn from the application
 * component. The Builder requires the application component and activity module and defaults
 * GroupModule; build() runs initialize() once, after which inject() fills the activity's fields.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.CancelRequest;
import com.talletia.cloudservice.yige.data.remote.CancelRequestFactory;
import com.talletia.cloudservice.yige.data.remote.DataRequestFactory;
import com.talletia.cloudservice.yige.data.remote.OkResultRequest;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.AddToGroupUseCaseFactory;
import com.talletia.cloudservice.yige.di.GroupModule;
import com.talletia.cloudservice.yige.di.GroupRepositoryFactory;
import com.talletia.cloudservice.yige.di.RemoveFromGroupRepositoryFactory;
import com.talletia.cloudservice.yige.di.RemoveFromGroupUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenter3;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenterFactory2;
import com.talletia.cloudservice.yige.view.activity.SelectRongCloudPersonActivity;
import com.talletia.cloudservice.yige.view.activity.SelectRongCloudPersonActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SelectRongCloudPersonActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class ActivityComponent2 {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<OkResultRequest> okResultRequestProvider;

  /**
   * This field and removeFromGroupRepositoryProvider have the same type, ObservableFactory, so
   * only the field names keep the add and remove repositories apart.
   */
  private Provider<ObservableFactory> addToGroupRepositoryProvider;

  private Provider<UseCase> addToGroupUseCaseProvider;

  private Provider<CancelRequest> cancelRequestProvider;

  private Provider<ObservableFactory> removeFromGroupRepositoryProvider;

  private Provider<UseCase> removeFromGroupUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<GroupMemberPresenter3> groupMemberPresenter3Provider;

  private MembersInjector<SelectRongCloudPersonActivity> selectRongCloudPersonActivityMembersInjector;

  private ActivityComponent2(final Builder builder) {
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
            // Looked up from the application component on every get(), through the captured
            // Builder, instead of once at build time.
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            if (provided == null) {
              // A null executor from the application component fails here instead of reaching a
              // use case.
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
    // The request providers are built with MembersInjectors.noOp(), so no member-injection step is
    // supplied for them here.
    this.okResultRequestProvider =
        DataRequestFactory.create(MembersInjectors.noOp());
    // Each create() is handed the field values as they stand, so the request provider has to be
    // assigned before its repository, and the repository before its use case.
    this.addToGroupRepositoryProvider =
        GroupRepositoryFactory.create(builder.groupModule, okResultRequestProvider);
    this.addToGroupUseCaseProvider =
        AddToGroupUseCaseFactory.create(builder.groupModule, threadExecutorProvider, postExecutionThreadProvider, addToGroupRepositoryProvider);
    this.cancelRequestProvider =
        CancelRequestFactory.create(MembersInjectors.noOp());
    this.removeFromGroupRepositoryProvider =
        RemoveFromGroupRepositoryFactory.create(builder.groupModule, cancelRequestProvider);
    // The remove use case reuses the same executor and post-execution providers as the add use
    // case; only its repository differs.
    this.removeFromGroupUseCaseProvider =
        RemoveFromGroupUseCaseFactory.create(builder.groupModule, threadExecutorProvider, postExecutionThreadProvider, removeFromGroupRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The add and remove use cases share the type Provider<UseCase>, so
    // GroupMemberPresenterFactory2 tells them apart only by argument position; swapping them still
    // compiles but swaps the operations.
    this.groupMemberPresenter3Provider =
        GroupMemberPresenterFactory2.create(addToGroupUseCaseProvider, removeFromGroupUseCaseProvider, activityProvider);
    // noOp() stands for the supertype injector, so only the presenter field set by
    // SelectRongCloudPersonActivityMembersInjector is filled.
    this.selectRongCloudPersonActivityMembersInjector =
        SelectRongCloudPersonActivityMembersInjector.create(MembersInjectors.noOp(), groupMemberPresenter3Provider);
  }

  /**
   * Works only through the injector built in initialize(), so it has to be called on a component
   * that build() has returned.
   */
  public void inject(SelectRongCloudPersonActivity selectRongCloudPersonActivity) {
    selectRongCloudPersonActivityMembersInjector.injectMembers(selectRongCloudPersonActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private GroupModule groupModule;

    private Builder() {}

    /**
     * The application component and activity module must be set first, or this throws
     * IllegalStateException; a missing GroupModule is replaced with a new default instance.
     */
    public ActivityComponent2 build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      return new ActivityComponent2(this);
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
     * Optional: supplying a GroupModule replaces the default that build() would otherwise create,
     * and the same module object then serves both repositories and both use cases.
     */
    public Builder groupModule(GroupModule groupModule) {
      if (groupModule == null) {
        throw new NullPointerException("groupModule");
      }
      this.groupModule = groupModule;
      return this;
    }
  }
}
