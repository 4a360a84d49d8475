/*
 * Builds and holds the dependency graph for SignActivity, whose presenter needs two separate use
 * cases. One chain turns an OssSignTimeRequest into the sign repository and sign use case; a
 * parallel chain turns a UserListRequest into the leader repository and leader use case. Both
 * chains take their repository and use case from the same LeaderSignModule and share the
 * application component's thread executor and post-execution thread. The presenter combines both
 * use cases with a ContactMapper and the module's Activity, and inject() sets it on the activity;
 * use builder(), set the parts, build(), then inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.OssSignTimeRequest;
import com.talletia.cloudservice.yige.data.remote.OssSignTimeRequestProvider;
import com.talletia.cloudservice.yige.data.remote.UserListRequest;
import com.talletia.cloudservice.yige.data.remote.UserListRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.LeaderRepositoryFactory;
import com.talletia.cloudservice.yige.di.LeaderSignModule;
import com.talletia.cloudservice.yige.di.LeaderUseCaseFactory;
import com.talletia.cloudservice.yige.di.SignRepositoryFactory;
import com.talletia.cloudservice.yige.di.SignUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ContactMapper;
import com.talletia.cloudservice.yige.mapper.ContactMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.SignPresenter;
import com.talletia.cloudservice.yige.presenter.SignPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.SignActivity;
import com.talletia.cloudservice.yige.view.activity.SignActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SignActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SignActivityComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<OssSignTimeRequest> ossSignTimeRequestProvider;

  /**
   * Both repository providers have the type ObservableFactory, so only the field and the factory
   * that fills it tell the sign source from the leader source; mixing them would still compile.
   */
  private Provider<ObservableFactory> signRepositoryProvider;

  private Provider<UseCase> signUseCaseProvider;

  private Provider<UserListRequest> userListRequestProvider;

  private Provider<ObservableFactory> leaderRepositoryProvider;

  /**
   * Like the repositories, the two UseCase providers share a type, and SignPresenterFactory.create
   * tells them apart only by argument position.
   */
  private Provider<UseCase> leaderUseCaseProvider;

  private Provider<ContactMapper> contactMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<SignPresenter> signPresenterProvider;

  private MembersInjector<SignActivity> signActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), after the required parts are checked
   * and leaderSignModule is defaulted.
   */
  private SignActivityComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before a later factory receives it, so moving a line
   * above its inputs would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent on each get(); both use cases share this provider and the
    // post-execution one below, and a null result becomes a NullPointerException.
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
    // The request is given a no-op members injector.
    this.ossSignTimeRequestProvider =
        OssSignTimeRequestProvider.create(MembersInjectors.noOp());
    // The sign repository and use case both come from leaderSignModule, the same module instance
    // the leader chain uses.
    this.signRepositoryProvider =
        SignRepositoryFactory.create(builder.leaderSignModule, ossSignTimeRequestProvider);
    // The executor and thread providers come before the repository, matching the argument order of
    // the leader use case below.
    this.signUseCaseProvider =
        SignUseCaseFactory.create(builder.leaderSignModule, threadExecutorProvider, postExecutionThreadProvider, signRepositoryProvider);
    this.userListRequestProvider =
        UserListRequestFactory.create(MembersInjectors.noOp());
    // The leader chain mirrors the sign chain but reads from the UserListRequest provider.
    this.leaderRepositoryProvider =
        LeaderRepositoryFactory.create(builder.leaderSignModule, userListRequestProvider);
    this.leaderUseCaseProvider =
        LeaderUseCaseFactory.create(builder.leaderSignModule, threadExecutorProvider, postExecutionThreadProvider, leaderRepositoryProvider);
    // ContactMapperFactory.getInstance() takes no inputs, so the mapper needs nothing from the
    // builder.
    this.contactMapperProvider =
        ContactMapperFactory.getInstance();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The sign use case must come first and the leader use case second; swapping them would still
    // compile because both are Provider<UseCase>.
    this.signPresenterProvider =
        SignPresenterFactory.create(signUseCaseProvider, leaderUseCaseProvider, contactMapperProvider, activityProvider);
    this.signActivityMembersInjector =
        SignActivity_MembersInjector.create(MembersInjectors.noOp(), signPresenterProvider);
  }

  /**
   * Valid only on a built component; it fills the activity's fields from signPresenterProvider.
   */
  public void inject(SignActivity signActivity) {
    signActivityMembersInjector.injectMembers(signActivity);
  }

  /**
   * Collects the graph's inputs: setters reject null at once, and build() checks what must be
   * present.
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private LeaderSignModule leaderSignModule;

    private Builder() {}

    public SignActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // leaderSignModule is optional: when unset it defaults to a new LeaderSignModule, stored
      // back into this builder.
      if (leaderSignModule == null) {
        this.leaderSignModule = new LeaderSignModule();
      }
      return new SignActivityComponent(this);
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

    public Builder leaderSignModule(LeaderSignModule leaderSignModule) {
      if (leaderSignModule == null) {
        throw new NullPointerException("leaderSignModule");
      }
      this.leaderSignModule = leaderSignModule;
      return this;
    }
  }
}
