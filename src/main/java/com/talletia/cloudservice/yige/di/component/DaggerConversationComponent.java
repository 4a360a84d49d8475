/*
 * Builds the graph that injects GroupConversationInfoActivity with a GroupMemberPresenter2.
 * GroupMemberModule supplies two parallel chains: one runs from a UserArrayRequest to the group
 * member repository and use case, the other from an OkFlagRequest to the quit-group repository and
 * use case. Both chains run on executor providers taken from the application component. The
 * presenter combines the two use cases with the activity and a GroupMapper. Build through
 * builder() with applicationComponent and activityModule set, then call inject().
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.OkFlagRequest;
import com.talletia.cloudservice.yige.data.remote.OkFlagRequestFactory;
import com.talletia.cloudservice.yige.data.remote.UserArrayRequest;
import com.talletia.cloudservice.yige.data.remote.UserArrayRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GroupMemberModule;
import com.talletia.cloudservice.yige.di.GroupMemberRepositoryFactory;
import com.talletia.cloudservice.yige.di.GroupMemberUseCaseFactory;
import com.talletia.cloudservice.yige.di.QuitGroupRepositoryFactory;
import com.talletia.cloudservice.yige.di.QuitGroupUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.GroupMapper;
import com.talletia.cloudservice.yige.mapper.GroupMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenter2;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.GroupConversationInfoActivity;
import com.talletia.cloudservice.yige.view.activity.GroupConversationInfoMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for GroupConversationInfoActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerConversationComponent implements ConversationComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<UserArrayRequest> userArrayRequestProvider;

  /**
   * Both ObservableFactory fields share a type, so which request feeds which repository is fixed
   * only by the factory calls in initialize().
   */
  private Provider<ObservableFactory> getGroupMemberRepositoryProvider;

  private Provider<UseCase> getGroupMemberUseCaseProvider;

  private Provider<OkFlagRequest> okFlagRequestProvider;

  private Provider<ObservableFactory> quitGroupRepositoryProvider;

  private Provider<UseCase> quitGroupUseCaseProvider;

  private Provider<Activity> activityProvider;

  /**
   * Takes nothing from the builder or the modules; GroupMapperFactory.of() is called once, in
   * initialize().
   */
  private Provider<GroupMapper> groupMapperProvider;

  private Provider<GroupMemberPresenter2> groupMemberPresenter2Provider;

  private MembersInjector<GroupConversationInfoActivity> groupConversationInfoActivityMembersInjector;

  private DaggerConversationComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() reads builder.applicationComponent afresh, so this component holds on to its
    // Builder. A null from threadExecutor() becomes a NullPointerException only when something
    // depending on this provider asks for it.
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
    this.userArrayRequestProvider =
        UserArrayRequestFactory.create(MembersInjectors.noOp());
    // build() has already filled groupMemberModule, either with the caller's module or a new one,
    // so it is never null here.
    this.getGroupMemberRepositoryProvider =
        GroupMemberRepositoryFactory.create(builder.groupMemberModule, userArrayRequestProvider);
    this.getGroupMemberUseCaseProvider =
        GroupMemberUseCaseFactory.create(builder.groupMemberModule, threadExecutorProvider, postExecutionThreadProvider, getGroupMemberRepositoryProvider);
    this.okFlagRequestProvider =
        OkFlagRequestFactory.create(MembersInjectors.noOp());
    // Uses the same module instance as the member chain, so both repositories and both use cases
    // come from one GroupMemberModule.
    this.quitGroupRepositoryProvider =
        QuitGroupRepositoryFactory.create(builder.groupMemberModule, okFlagRequestProvider);
    this.quitGroupUseCaseProvider =
        QuitGroupUseCaseFactory.create(builder.groupMemberModule, threadExecutorProvider, postExecutionThreadProvider, quitGroupRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.groupMapperProvider =
        GroupMapperFactory.of();
    // Argument order is the only thing separating the two UseCase providers, with member list
    // first and quit group second; swapping them still compiles but hands each to the other's
    // parameter.
    this.groupMemberPresenter2Provider =
        GroupMemberPresenterFactory.create(getGroupMemberUseCaseProvider, quitGroupUseCaseProvider, activityProvider, groupMapperProvider);
    this.groupConversationInfoActivityMembersInjector =
        GroupConversationInfoMembersInjector.create(MembersInjectors.noOp(), groupMemberPresenter2Provider);
  }

  @Override
  public void inject(GroupConversationInfoActivity groupConversationInfoActivity) {
    groupConversationInfoActivityMembersInjector.injectMembers(groupConversationInfoActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private GroupMemberModule groupMemberModule;

    private Builder() {}

    /**
     * Required values are checked in field order, so with neither set the message names
     * applicationComponent. GroupMemberModule is optional and defaults to a new instance.
     */
    public ConversationComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (groupMemberModule == null) {
        this.groupMemberModule = new GroupMemberModule();
      }
      return new DaggerConversationComponent(this);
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
     * A module supplied here replaces the default that build() would otherwise create; null is
     * rejected immediately.
     */
    public Builder groupMemberModule(GroupMemberModule groupMemberModule) {
      if (groupMemberModule == null) {
        throw new NullPointerException("groupMemberModule");
      }
      this.groupMemberModule = groupMemberModule;
      return this;
    }
  }
}
