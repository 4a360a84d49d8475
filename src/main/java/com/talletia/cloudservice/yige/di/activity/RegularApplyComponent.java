/*
 * Builds the objects behind a RegularApplyActivity and injects a RegularApplyPresenter into it.
 * Two chains share the application's thread executor and post-execution thread, each with its own
 * module. An OssSignRequest2 goes through RegularModule into the regular repository and use case,
 * and an ActorListRequest2 goes through RegularApplyModule into the apply-info repository and use
 * case. The presenter takes both use cases, an ActorMapper and the Activity. build() insists on
 * the application component and activity module and creates either module when absent; the
 * constructor's initialize() then creates all providers, after which inject() can be used.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ActorListRequest2;
import com.talletia.cloudservice.yige.data.remote.ActorListRequestFactory2;
import com.talletia.cloudservice.yige.data.remote.OssSignRequest2;
import com.talletia.cloudservice.yige.data.remote.OssSignRequestFactory2;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.RegularApplyModule;
import com.talletia.cloudservice.yige.di.RegularApplyRepositoryFactory;
import com.talletia.cloudservice.yige.di.RegularApplyUseCaseFactory;
import com.talletia.cloudservice.yige.di.RegularModule;
import com.talletia.cloudservice.yige.di.RegularRepositoryFactory;
import com.talletia.cloudservice.yige.di.RegularUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.RegularApplyPresenter;
import com.talletia.cloudservice.yige.presenter.RegularApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.RegularApplyActivity;
import com.talletia.cloudservice.yige.view.activity.RegularApplyMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for RegularApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class RegularApplyComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<OssSignRequest2> ossSignRequest2Provider;

  /**
   * Shares its type with regularApplyInfoRepositoryProvider; only the module and use case each one
   * feeds keep the two chains apart.
   */
  private Provider<ObservableFactory> regularRepositoryProvider;

  private Provider<UseCase> regularUseCaseProvider;

  private Provider<ActorListRequest2> actorListRequest2Provider;

  /**
   * Built from actorListRequest2Provider through regularApplyModule, so it is independent of the
   * module used by the regular chain.
   */
  private Provider<ObservableFactory> regularApplyInfoRepositoryProvider;

  private Provider<UseCase> regularApplyUseCaseProvider;

  private Provider<ActorMapper> actorMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<RegularApplyPresenter> regularApplyPresenterProvider;

  private MembersInjector<RegularApplyActivity> regularApplyActivityMembersInjector;

  /**
   * Called solely from Builder.build(), which passes itself, so the assert is always true; it is
   * checked only with assertions enabled.
   */
  private RegularApplyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Queries the application component on every get() through the captured builder; nothing is
    // cached, and the builder stays referenced by this component.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // A null from the application component stops here with an explicit exception, not
            // later inside a use case.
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
    // create() takes this field's value at the moment of the call, so it must be set before
    // RegularRepositoryFactory runs, or null is passed. The no-op injector gives the request no
    // field injection.
    this.ossSignRequest2Provider =
        OssSignRequestFactory2.create(MembersInjectors.noOp());
    this.regularRepositoryProvider =
        RegularRepositoryFactory.create(builder.regularModule, ossSignRequest2Provider);
    // This use case and regularApplyUseCaseProvider receive the same executor providers, so both
    // run on the threads that the application component supplies.
    this.regularUseCaseProvider =
        RegularUseCaseFactory.create(builder.regularModule, threadExecutorProvider, postExecutionThreadProvider, regularRepositoryProvider);
    // Opens the second chain, which parallels the first but goes through regularApplyModule.
    this.actorListRequest2Provider =
        ActorListRequestFactory2.create(MembersInjectors.noOp());
    this.regularApplyInfoRepositoryProvider =
        RegularApplyRepositoryFactory.create(builder.regularApplyModule, actorListRequest2Provider);
    this.regularApplyUseCaseProvider =
        RegularApplyUseCaseFactory.create(builder.regularApplyModule, threadExecutorProvider, postExecutionThreadProvider, regularApplyInfoRepositoryProvider);
    // Uses the mapper factory's shared instance, which has no inputs, unlike the module-backed
    // providers around it.
    this.actorMapperProvider =
        ActorMapperFactory.getInstance();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The order is regular use case, apply use case, mapper, activity. This differs from
    // QuitApplyComponent, where the activity comes before the mapper, so check the factory
    // signature before changing it.
    this.regularApplyPresenterProvider =
        RegularApplyPresenterFactory.create(regularUseCaseProvider, regularApplyUseCaseProvider, actorMapperProvider, activityProvider);
    // The leading no-op injector injects nothing; the activity's member is filled from
    // regularApplyPresenterProvider.
    this.regularApplyActivityMembersInjector =
        RegularApplyMembersInjector.create(MembersInjectors.noOp(), regularApplyPresenterProvider);
  }

  /**
   * Any built component accepts the call. Each call hands the activity to the members injector,
   * which takes its presenter from regularApplyPresenterProvider.
   */
  public void inject(RegularApplyActivity regularApplyActivity) {
    regularApplyActivityMembersInjector.injectMembers(regularApplyActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private RegularModule regularModule;

    private RegularApplyModule regularApplyModule;

    private Builder() {}

    /**
     * Without appComponent or activityModule it throws IllegalStateException. Default modules are
     * created only when unset and kept on the builder, so building twice shares them.
     */
    public RegularApplyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (regularModule == null) {
        this.regularModule = new RegularModule();
      }
      if (regularApplyModule == null) {
        this.regularApplyModule = new RegularApplyModule();
      }
      return new RegularApplyComponent(this);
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

    public Builder regularModule(RegularModule regularModule) {
      if (regularModule == null) {
        throw new NullPointerException("regularModule");
      }
      this.regularModule = regularModule;
      return this;
    }

    /**
     * Replaces the default RegularApplyModule for the apply-info chain only. It must be called
     * before build(), since the value is read once during initialize().
     */
    public Builder regularApplyModule(RegularApplyModule regularApplyModule) {
      if (regularApplyModule == null) {
        throw new NullPointerException("regularApplyModule");
      }
      this.regularApplyModule = regularApplyModule;
      return this;
    }
  }
}
