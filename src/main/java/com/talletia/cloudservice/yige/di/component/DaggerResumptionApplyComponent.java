/*
 * Builds the dependency graph that gives ResumptionApplyActivity its ActorPresenter, which needs
 * three separate use cases. Each chain has the same shape: a remote request or loader, then a
 * repository from a module, then a use case from the same module that also takes the application
 * component's thread executor and post-execution thread. The resumption chain starts from
 * OssSignResumeRequest under ResumptionModule, the apply-actor chain from ActorListLoader under
 * TravelModule, and the revoke-info chain from ActorListJsonRequest under RevokeInfoModule. The
 * presenter joins all three with an actor mapper and the activity, and inject() writes it into the
 * activity.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ActorListJsonRequest;
import com.talletia.cloudservice.yige.data.remote.ActorListJsonRequestFactory;
import com.talletia.cloudservice.yige.data.remote.ActorListLoader;
import com.talletia.cloudservice.yige.data.remote.ActorListLoaderFactory;
import com.talletia.cloudservice.yige.data.remote.OssSignResumeRequest;
import com.talletia.cloudservice.yige.data.remote.OssSignResumeRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApplyActorRepositoryFactory2;
import com.talletia.cloudservice.yige.di.ApplyActorUseCaseFactory2;
import com.talletia.cloudservice.yige.di.ResumptionModule;
import com.talletia.cloudservice.yige.di.ResumptionRepositoryFactory;
import com.talletia.cloudservice.yige.di.ResumptionUseCaseFactory;
import com.talletia.cloudservice.yige.di.RevokeInfoModule;
import com.talletia.cloudservice.yige.di.RevokeInfoRepositoryFactory;
import com.talletia.cloudservice.yige.di.RevokeInfoUseCaseFactory;
import com.talletia.cloudservice.yige.di.TravelModule;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ActorPresenter;
import com.talletia.cloudservice.yige.presenter.ActorPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.ResumptionApplyActivity;
import com.talletia.cloudservice.yige.view.activity.ResumptionApplyMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ResumptionApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerResumptionApplyComponent implements ResumptionApplyComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<OssSignResumeRequest> ossSignResumeRequestProvider;

  /**
   * Three repository fields share the ObservableFactory type, and the three use-case fields share
   * UseCase. The compiler therefore cannot catch a swap between chains, so each field must stay
   * paired with its own module and request.
   */
  private Provider<ObservableFactory> resumptionRepositoryProvider;

  private Provider<UseCase> resumptionUseCaseProvider;

  private Provider<ActorListLoader> actorListLoaderProvider;

  private Provider<ObservableFactory> getApplyActorRepositoryProvider;

  private Provider<UseCase> getApplyActorUseCaseProvider;

  private Provider<ActorListJsonRequest> actorListJsonRequestProvider;

  private Provider<ObservableFactory> revokeInfoRepositoryProvider;

  private Provider<UseCase> revokeInfoUseCaseProvider;

  private Provider<ActorMapper> actorMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<ActorPresenter> actorPresenterProvider;

  /**
   * Assigned last because it captures actorPresenterProvider; inject() is its one caller.
   */
  private MembersInjector<ResumptionApplyActivity> resumptionApplyActivityMembersInjector;

  private DaggerResumptionApplyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both executor providers are shared by all three use cases. Each get() asks
    // builder.applicationComponent again at call time and turns a null answer into a
    // NullPointerException.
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
    // Resumption chain: the repository and the use case both hang off builder.resumptionModule.
    // noOp() leaves the request's inherited members untouched.
    this.ossSignResumeRequestProvider =
        OssSignResumeRequestFactory.create(MembersInjectors.noOp());
    this.resumptionRepositoryProvider =
        ResumptionRepositoryFactory.create(builder.resumptionModule, ossSignResumeRequestProvider);
    // Order matters: the executor providers and resumptionRepositoryProvider must already be
    // assigned, because their field values are read here; a field left unassigned would pass null
    // into the factory.
    this.resumptionUseCaseProvider =
        ResumptionUseCaseFactory.create(builder.resumptionModule, threadExecutorProvider, postExecutionThreadProvider, resumptionRepositoryProvider);
    // Apply-actor chain, bound through TravelModule with the Factory2 classes; it reuses the same
    // two executor providers.
    this.actorListLoaderProvider =
        ActorListLoaderFactory.create(MembersInjectors.noOp());
    this.getApplyActorRepositoryProvider =
        ApplyActorRepositoryFactory2.create(builder.travelModule, actorListLoaderProvider);
    this.getApplyActorUseCaseProvider =
        ApplyActorUseCaseFactory2.create(builder.travelModule, threadExecutorProvider, postExecutionThreadProvider, getApplyActorRepositoryProvider);
    // Revoke-info chain: it starts from ActorListJsonRequest, a different type from the
    // ActorListLoader above, so the two chains do not share a request provider.
    this.actorListJsonRequestProvider =
        ActorListJsonRequestFactory.create(MembersInjectors.noOp());
    this.revokeInfoRepositoryProvider =
        RevokeInfoRepositoryFactory.create(builder.revokeInfoModule, actorListJsonRequestProvider);
    this.revokeInfoUseCaseProvider =
        RevokeInfoUseCaseFactory.create(builder.revokeInfoModule, threadExecutorProvider, postExecutionThreadProvider, revokeInfoRepositoryProvider);
    // The mapper and the activity are created last because only the presenter reads them.
    this.actorMapperProvider =
        ActorMapperFactory.getInstance();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The three UseCase arguments have the same type, so their order (resumption, apply actor,
    // revoke info) is not checked by the compiler and must match what ActorPresenterFactory
    // expects.
    this.actorPresenterProvider =
        ActorPresenterFactory.create(resumptionUseCaseProvider, getApplyActorUseCaseProvider, revokeInfoUseCaseProvider, actorMapperProvider, activityProvider);
    // noOp() covers the activity's supertype, so the injector writes the presenter field.
    this.resumptionApplyActivityMembersInjector =
        ResumptionApplyMembersInjector.create(MembersInjectors.noOp(), actorPresenterProvider);
  }

  /**
   * Call after the activity exists and before it uses its presenter; each call runs the injector
   * again on the given instance.
   */
  @Override
  public void inject(ResumptionApplyActivity resumptionApplyActivity) {
    resumptionApplyActivityMembersInjector.injectMembers(resumptionApplyActivity);
  }

  /**
   * Only applicationComponent and activityModule are required; build() fills any of the three
   * module fields left unset with a new instance.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private ResumptionModule resumptionModule;

    private TravelModule travelModule;

    private RevokeInfoModule revokeInfoModule;

    private Builder() {}

    /**
     * Example: builder().applicationComponent(app).activityModule(mod).travelModule(t).build()
     * keeps t and creates a new ResumptionModule and a new RevokeInfoModule. If both required
     * parts are missing, the message names applicationComponent, since that check runs first.
     */
    public ResumptionApplyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (resumptionModule == null) {
        this.resumptionModule = new ResumptionModule();
      }
      if (travelModule == null) {
        this.travelModule = new TravelModule();
      }
      if (revokeInfoModule == null) {
        this.revokeInfoModule = new RevokeInfoModule();
      }
      return new DaggerResumptionApplyComponent(this);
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
     * Optional, like the travel and revoke-info setters below; each rejects null at once instead
     * of falling back to the default.
     */
    public Builder resumptionModule(ResumptionModule resumptionModule) {
      if (resumptionModule == null) {
        throw new NullPointerException("resumptionModule");
      }
      this.resumptionModule = resumptionModule;
      return this;
    }

    public Builder travelModule(TravelModule travelModule) {
      if (travelModule == null) {
        throw new NullPointerException("travelModule");
      }
      this.travelModule = travelModule;
      return this;
    }

    public Builder revokeInfoModule(RevokeInfoModule revokeInfoModule) {
      if (revokeInfoModule == null) {
        throw new NullPointerException("revokeInfoModule");
      }
      this.revokeInfoModule = revokeInfoModule;
      return this;
    }
  }
}
