/*
 * Assembles the objects a CommonApplyActivity needs and injects its presenter. The Builder
 * collects a required ApplicationComponent and ActivityModule, plus two modules that default to
 * new instances, and build() hands itself to the constructor, which runs initialize() once.
 * initialize() builds two parallel chains. Each chain goes from request, to ObservableFactory
 * repository, to UseCase, and each use case also takes the executor and post-execution thread from
 * the application component. Both use cases, the ActorMapper and the Activity feed the presenter
 * provider, which the members injector wraps; after build(), inject() is the only call needed.
 */
package com.talletia.cloudservice.yige.injector.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ActorListRequest;
import com.talletia.cloudservice.yige.data.remote.ActorListRequestFactory;
import com.talletia.cloudservice.yige.data.remote.ApplyOssSignRequest;
import com.talletia.cloudservice.yige.data.remote.ApplyOssSignRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CommonApplyInfoModule;
import com.talletia.cloudservice.yige.di.CommonApplyInfoRepositoryFactory;
import com.talletia.cloudservice.yige.di.CommonApplyInfoUseCaseFactory;
import com.talletia.cloudservice.yige.di.CommonApplyModule;
import com.talletia.cloudservice.yige.di.CommonApplyRepositoryFactory;
import com.talletia.cloudservice.yige.di.SubmitCommonApplyRepositoryFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.CommonApplyPresenter;
import com.talletia.cloudservice.yige.presenter.CommonApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.CommonApplyActivity;
import com.talletia.cloudservice.yige.view.activity.CommonApplyActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for CommonApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerCommonApplyComponent implements CommonApplyComponent {
  /**
   * Reads the executor from the application component on every get(), so this graph uses whatever
   * instance that component hands out.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ApplyOssSignRequest> applyOssSignRequestProvider;

  /**
   * This field has the same type as commonApplyInfoRepositoryProvider, and the two UseCase
   * providers also share a type. Only argument position in initialize() tells them apart, so
   * swapping two of them still compiles but wires the wrong repository or use case.
   */
  private Provider<ObservableFactory> commonApplyRepositoryProvider;

  private Provider<UseCase> submitCommonApplyRepositoryProvider;

  private Provider<ActorListRequest> actorListRequestProvider;

  private Provider<ObservableFactory> commonApplyInfoRepositoryProvider;

  private Provider<UseCase> commonApplyInfoUseCaseProvider;

  private Provider<ActorMapper> actorMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<CommonApplyPresenter> commonApplyPresenterProvider;

  private MembersInjector<CommonApplyActivity> commonApplyActivityMembersInjector;

  private DaggerCommonApplyComponent(final Builder builder) {
    // build() always passes itself, so this holds. With assertions off, a null builder would
    // instead fail with NullPointerException on the first read of builder.commonApplyModule.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory keeps the builder, not the value. applicationComponent is read on each get(), so
    // a null from threadExecutor() surfaces there rather than at build(), and resetting it on the
    // same Builder after build() changes what this graph receives.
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
    // Each create() receives the fields' current values, so a provider must be assigned before the
    // line that passes it on; otherwise the factory gets null.
    this.applyOssSignRequestProvider =
        ApplyOssSignRequestFactory.create(MembersInjectors.noOp());
    // Unlike the application component, the modules are read once here, so later setter calls on
    // the Builder do not reach this component.
    this.commonApplyRepositoryProvider =
        CommonApplyRepositoryFactory.create(builder.commonApplyModule, applyOssSignRequestProvider);
    this.submitCommonApplyRepositoryProvider =
        SubmitCommonApplyRepositoryFactory.create(builder.commonApplyModule, threadExecutorProvider, postExecutionThreadProvider, commonApplyRepositoryProvider);
    this.actorListRequestProvider =
        ActorListRequestFactory.create(MembersInjectors.noOp());
    this.commonApplyInfoRepositoryProvider =
        CommonApplyInfoRepositoryFactory.create(builder.commonApplyInfoModule, actorListRequestProvider);
    this.commonApplyInfoUseCaseProvider =
        CommonApplyInfoUseCaseFactory.create(builder.commonApplyInfoModule, threadExecutorProvider, postExecutionThreadProvider, commonApplyInfoRepositoryProvider);
    this.actorMapperProvider =
        ActorMapperFactory.getInstance();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Arguments are the submit use case, the info use case, the mapper and the activity. The two
    // UseCase arguments share a type, so their positions alone decide which role each one gets.
    this.commonApplyPresenterProvider =
        CommonApplyPresenterFactory.create(submitCommonApplyRepositoryProvider, commonApplyInfoUseCaseProvider, actorMapperProvider, activityProvider);
    // Dagger's MembersInjectors.noOp() injects nothing; it fills the first argument, beside the
    // provider of the presenter the activity receives.
    this.commonApplyActivityMembersInjector =
        CommonApplyActivityMembersInjector.create(MembersInjectors.noOp(), commonApplyPresenterProvider);
  }

  @Override
  public void inject(CommonApplyActivity commonApplyActivity) {
    // Uses the injector built once in initialize(), so repeated calls reuse the same provider
    // chain.
    commonApplyActivityMembersInjector.injectMembers(commonApplyActivity);
  }

  /**
   * Setters reject null at once with NullPointerException named after the argument, and they
   * replace any earlier value; build() then enforces the required pair.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private CommonApplyModule commonApplyModule;

    private CommonApplyInfoModule commonApplyInfoModule;

    private Builder() {}

    /**
     * For example, builder().applicationComponent(app).activityModule(m).build() succeeds with
     * both apply modules defaulted, while leaving out activityModule throws IllegalStateException.
     * Defaults are stored back in the Builder, so a second build() shares the same module
     * instances.
     */
    public CommonApplyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (commonApplyModule == null) {
        this.commonApplyModule = new CommonApplyModule();
      }
      if (commonApplyInfoModule == null) {
        this.commonApplyInfoModule = new CommonApplyInfoModule();
      }
      return new DaggerCommonApplyComponent(this);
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

    public Builder commonApplyModule(CommonApplyModule commonApplyModule) {
      if (commonApplyModule == null) {
        throw new NullPointerException("commonApplyModule");
      }
      this.commonApplyModule = commonApplyModule;
      return this;
    }

    public Builder commonApplyInfoModule(CommonApplyInfoModule commonApplyInfoModule) {
      if (commonApplyInfoModule == null) {
        throw new NullPointerException("commonApplyInfoModule");
      }
      this.commonApplyInfoModule = commonApplyInfoModule;
      return this;
    }
  }
}
