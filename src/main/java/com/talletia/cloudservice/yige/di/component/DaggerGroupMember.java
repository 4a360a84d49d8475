/*
 * Builds the dependency graph that gives ConversationActivity its GroupMemberPresenter.
 * initialize() chains several providers: the application component's executors, then a user-array
 * request, then a repository, then a use case. It joins that use case with the activity and a
 * user-info mapper to make the presenter provider, and inject() hands that provider to the
 * activity's members injector. The Builder must receive an ApplicationComponent and an
 * ActivityModule before build(); a GroupMemberModule is created when none is set. The only state
 * is the set of provider fields, filled once from the constructor.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.UserArrayRequest;
import com.talletia.cloudservice.yige.data.remote.UserArrayRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GroupMemberModule;
import com.talletia.cloudservice.yige.di.GroupMemberRepositoryFactory;
import com.talletia.cloudservice.yige.di.GroupMemberUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.UserInfoMapper;
import com.talletia.cloudservice.yige.mapper.UserInfoMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.GroupMemberPresenter;
import com.talletia.cloudservice.yige.presenter.UseCaseActivityPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.ConversationActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ConversationActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerGroupMember implements GroupMember {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<UserArrayRequest> userArrayRequestProvider;

  /**
   * Repository for the member list; it is fed by userArrayRequestProvider, and in this class only
   * getGroupMemberUseCaseProvider reads it.
   */
  private Provider<ObservableFactory> getGroupMemberRepositoryProvider;

  private Provider<UseCase> getGroupMemberUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<UserInfoMapper> userInfoMapperProvider;

  private Provider<GroupMemberPresenter> groupMemberPresenterProvider;

  /**
   * Assigned last because it captures groupMemberPresenterProvider; inject() is its one caller.
   */
  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;

  private DaggerGroupMember(final Builder builder) {
    // This check runs only when the VM has assertions enabled; build() is the real gate for the
    // required parts.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous factory keeps the builder itself, not its value. Each get() asks
    // builder.applicationComponent again, so re-pointing the same Builder after build() changes
    // what this graph receives. A null answer becomes a NullPointerException at lookup time rather
    // than a null executor inside the use case.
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
    // From here on, order matters: each factory receives the provider fields assigned above it, so
    // moving a line below its consumer would pass null into that factory. noOp() leaves the
    // request's inherited members untouched.
    this.userArrayRequestProvider =
        UserArrayRequestFactory.create(MembersInjectors.noOp());
    // The repository and the use case both take the same contactModule instance, which build()
    // guarantees is non-null.
    this.getGroupMemberRepositoryProvider =
        GroupMemberRepositoryFactory.create(builder.contactModule, userArrayRequestProvider);
    this.getGroupMemberUseCaseProvider =
        GroupMemberUseCaseFactory.create(builder.contactModule, threadExecutorProvider, postExecutionThreadProvider, getGroupMemberRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.userInfoMapperProvider =
        UserInfoMapperFactory.of();
    // Joins three branches: the member use case (executor, post-execution thread, repository), the
    // activity from activityModule, and the mapper.
    this.groupMemberPresenterProvider =
        UseCaseActivityPresenterFactory.newInstance(getGroupMemberUseCaseProvider, activityProvider, userInfoMapperProvider);
    // The first argument covers ConversationActivity's supertype; noOp() injects nothing there, so
    // the presenter field is the one this injector sets.
    this.conversationActivityMembersInjector =
        ConversationActivityMembersInjector.create(MembersInjectors.noOp(), groupMemberPresenterProvider);
  }

  /**
   * Call after the activity exists and before it uses its presenter; every call runs the members
   * injector again on the given instance.
   */
  @Override
  public void inject(ConversationActivity conversationActivity) {
    conversationActivityMembersInjector.injectMembers(conversationActivity);
  }

  /**
   * Collects the parts for one component. The setters reject null at once, and build() then checks
   * what is still missing.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private GroupMemberModule contactModule;

    private Builder() {}

    /**
     * Example: builder().ApplicationComponent(app).ActivityModule(mod).build() succeeds and
     * creates a fresh GroupMemberModule. Leaving out ActivityModule throws IllegalStateException
     * here, not a later NullPointerException inside a provider.
     */
    public GroupMember build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (contactModule == null) {
        this.contactModule = new GroupMemberModule();
      }
      return new DaggerGroupMember(this);
    }

    /**
     * The setter names start with a capital letter and must be called as written; a null argument
     * throws NullPointerException immediately instead of waiting for build().
     */
    public Builder ApplicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    public Builder ActivityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional: it is needed only to supply a specific GroupMemberModule, since build() makes a
     * default one.
     */
    public Builder ContactModule(GroupMemberModule contactModule) {
      if (contactModule == null) {
        throw new NullPointerException("contactModule");
      }
      this.contactModule = contactModule;
      return this;
    }
  }
}
