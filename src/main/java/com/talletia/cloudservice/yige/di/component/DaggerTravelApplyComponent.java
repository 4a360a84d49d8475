/*
 * Builds the dependency graph that gives TravelApplyActivity its TravelApplyPresenter, nesting
 * every factory call in one expression instead of keeping a field for each provider. Three use
 * cases (travel apply, apply actor and travel info) each combine the application component's
 * thread executor and post-execution thread with a repository over its own remote request. All
 * three bind through one TravelModule. The presenter joins them with an actor mapper and the
 * activity, and inject() writes it into the activity. The Builder needs an ApplicationComponent
 * and an ActivityModule; a TravelModule is created by default.
 */
package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.data.remote.ActorListLoaderFactory;
import com.talletia.cloudservice.yige.data.remote.ApplyTravelSignRequestProvider;
import com.talletia.cloudservice.yige.data.remote.TravelTypeRequestProvider;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApplyActorRepositoryFactory2;
import com.talletia.cloudservice.yige.di.ApplyActorUseCaseFactory2;
import com.talletia.cloudservice.yige.di.TravelApplyRepositoryFactory;
import com.talletia.cloudservice.yige.di.TravelApplyUseCaseFactory;
import com.talletia.cloudservice.yige.di.TravelInfoRepositoryFactory;
import com.talletia.cloudservice.yige.di.TravelUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.di.TravelModule;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.presenter.TravelApplyPresenter;
import com.talletia.cloudservice.yige.presenter.TravelApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.TravelApplyActivity;
import com.talletia.cloudservice.yige.view.activity.TravelApplyActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for TravelApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerTravelApplyComponent implements TravelApplyComponent {
  /**
   * Only this provider and the injector are kept after initialize(); every intermediate provider
   * is reachable only through them.
   */
  private Provider<TravelApplyPresenter> travelApplyPresenterProvider;

  private MembersInjector<TravelApplyActivity> travelApplyActivityMembersInjector;

  private DaggerTravelApplyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Local providers captured by the nested factories below. get() reads
    // builder.applicationComponent at call time and passes on whatever it returns, null included.
    final Provider<ThreadExecutor> threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            return builder.applicationComponent.threadExecutor();
          }
        };
    final Provider<PostExecutionThread> postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            return builder.applicationComponent.postExecutionThread();
          }
        };
    // The nesting makes each inner provider exist before the factory that takes it. All three use
    // cases share the same two executor providers and builder.travelModule. Keep the argument
    // order as written: travel apply, apply actor, travel info, mapper, activity.
    this.travelApplyPresenterProvider =
        TravelApplyPresenterFactory.create(
            TravelApplyUseCaseFactory.create(builder.travelModule, threadExecutorProvider, postExecutionThreadProvider,
                TravelApplyRepositoryFactory.create(builder.travelModule, ApplyTravelSignRequestProvider.create(MembersInjectors.noOp()))),
            ApplyActorUseCaseFactory2.create(builder.travelModule, threadExecutorProvider, postExecutionThreadProvider,
                ApplyActorRepositoryFactory2.create(builder.travelModule, ActorListLoaderFactory.create(MembersInjectors.noOp()))),
            TravelUseCaseFactory.create(builder.travelModule, threadExecutorProvider, postExecutionThreadProvider,
                TravelInfoRepositoryFactory.create(builder.travelModule, TravelTypeRequestProvider.create(MembersInjectors.noOp()))),
            ActorMapperFactory.getInstance(),
            ActivityFactory.create(builder.activityModule));
    // Assigned after the presenter provider it captures; noOp() covers the activity's supertype.
    this.travelApplyActivityMembersInjector =
        TravelApplyActivityInjector.create(MembersInjectors.noOp(), travelApplyPresenterProvider);
  }

  /**
   * Call after the activity exists and before it uses its presenter; each call runs the injector
   * again on the given instance.
   */
  @Override
  public void inject(TravelApplyActivity travelApplyActivity) {
    travelApplyActivityMembersInjector.injectMembers(travelApplyActivity);
  }

  /**
   * applicationComponent and activityModule are required, and travelModule falls back to a new
   * TravelModule; setters throw NullPointerException on null.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private TravelModule travelModule;

    private Builder() {}

    /**
     * Example: builder().applicationComponent(app).activityModule(mod).build() succeeds with a
     * fresh TravelModule. If only activityModule is missing, this throws IllegalStateException
     * naming activityModule.
     */
    public TravelApplyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (travelModule == null) {
        this.travelModule = new TravelModule();
      }
      return new DaggerTravelApplyComponent(this);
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

    public Builder travelModule(TravelModule travelModule) {
      if (travelModule == null) {
        throw new NullPointerException("travelModule");
      }
      this.travelModule = travelModule;
      return this;
    }
  }
}
