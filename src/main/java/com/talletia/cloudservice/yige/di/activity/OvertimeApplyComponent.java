/*
 * Assembles OvertimeApplyActivity's presenter from two independent data chains. The first chain
 * runs from the overtime sign request through a repository to a use case, via OvertimeModule. The
 * second runs from the overtime type request through a repository to a use case, via
 * OvertimeApplyModule. Both chains share the same executor and post-execution thread providers,
 * which read from the ApplicationComponent. The presenter takes both use cases, the activity and
 * an ActorMapper, and the members injector delivers it to the activity. The ApplicationComponent
 * and ActivityModule must be supplied, and both overtime modules default to new instances in
 * build().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.OvertimeSignRequest;
import com.talletia.cloudservice.yige.data.remote.OvertimeSignRequestFactory;
import com.talletia.cloudservice.yige.data.remote.OvertimeTypeRequest;
import com.talletia.cloudservice.yige.data.remote.OvertimeTypeRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.OvertimeApplyModule;
import com.talletia.cloudservice.yige.di.OvertimeApplyRepositoryFactory;
import com.talletia.cloudservice.yige.di.OvertimeApplyUseCaseFactory;
import com.talletia.cloudservice.yige.di.OvertimeModule;
import com.talletia.cloudservice.yige.di.OvertimeRepositoryFactory;
import com.talletia.cloudservice.yige.di.OvertimeUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.OvertimeApplyPresenter;
import com.talletia.cloudservice.yige.presenter.OvertimeApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.OvertimeApplyActivity;
import com.talletia.cloudservice.yige.view.activity.OvertimeApplyActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for OvertimeApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class OvertimeApplyComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<OvertimeSignRequest> overtimeSignRequestProvider;

  /**
   * Both repository providers share the ObservableFactory type, so only the field they are
   * assigned to tells the sign chain from the type chain; mixing them up would still compile.
   */
  private Provider<ObservableFactory> overtimeRepositoryProvider;

  /**
   * Use case of the sign-request chain; the presenter receives it as its first argument.
   */
  private Provider<UseCase> overtimeUseCaseProvider;

  private Provider<OvertimeTypeRequest> overtimeTypeRequestProvider;

  private Provider<ObservableFactory> getOvertimeApplyInfoRepositoryProvider;

  /**
   * Use case of the type-request chain; the presenter receives it as its second argument.
   */
  private Provider<UseCase> getOvertimeApplyUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ActorMapper> actorMapperProvider;

  private Provider<OvertimeApplyPresenter> overtimeApplyPresenterProvider;

  private MembersInjector<OvertimeApplyActivity> overtimeApplyActivityMembersInjector;

  /**
   * Private, so build() is the only way in and has already ensured the builder's required fields
   * are set.
   */
  private OvertimeApplyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the thread providers must be assigned before either use case factory reads
   * them, and each repository provider before its use case.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() asks the application component afresh through the captured builder; nothing is
    // cached in this provider.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            // A null result from the application component is turned into a NullPointerException
            // here instead of reaching either use case.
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
    // The request is created with a no-op members injector, so no member injection is applied to
    // it.
    this.overtimeSignRequestProvider =
        OvertimeSignRequestFactory.create(MembersInjectors.noOp());
    this.overtimeRepositoryProvider =
        OvertimeRepositoryFactory.create(builder.overtimeModule, overtimeSignRequestProvider);
    // These use case factories take the module, both thread providers and the repository directly;
    // there is no separate UseCaseImpl provider in this graph.
    this.overtimeUseCaseProvider =
        OvertimeUseCaseFactory.create(builder.overtimeModule, threadExecutorProvider, postExecutionThreadProvider, overtimeRepositoryProvider);
    this.overtimeTypeRequestProvider =
        OvertimeTypeRequestFactory.create(MembersInjectors.noOp());
    // Built from the OvertimeApplyModule and the type request, which is separate from the sign
    // chain above.
    this.getOvertimeApplyInfoRepositoryProvider =
        OvertimeApplyRepositoryFactory.create(builder.overtimeApplyModule, overtimeTypeRequestProvider);
    this.getOvertimeApplyUseCaseProvider =
        OvertimeApplyUseCaseFactory.create(builder.overtimeApplyModule, threadExecutorProvider, postExecutionThreadProvider, getOvertimeApplyInfoRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.actorMapperProvider =
        ActorMapperFactory.getInstance();
    // Argument order is sign use case, apply use case, activity, then mapper; swapping the two
    // UseCase providers would still compile but hand each use case to the other's parameter.
    this.overtimeApplyPresenterProvider =
        OvertimeApplyPresenterFactory.create(overtimeUseCaseProvider, getOvertimeApplyUseCaseProvider, activityProvider, actorMapperProvider);
    // Created from the presenter provider alone, with no supertype members injector.
    this.overtimeApplyActivityMembersInjector =
        OvertimeApplyActivity_MembersInjector.create(overtimeApplyPresenterProvider);
  }

  /**
   * Each call reuses the injector from initialize(), so repeated injections do not rebuild either
   * chain.
   */
  public void inject(OvertimeApplyActivity overtimeApplyActivity) {
    overtimeApplyActivityMembersInjector.injectMembers(overtimeApplyActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private OvertimeModule overtimeModule;

    private OvertimeApplyModule overtimeApplyModule;

    private Builder() {}

    /**
     * Only the ApplicationComponent and ActivityModule are mandatory. Both overtime modules are
     * created here when absent and stored on the builder, so a second build() reuses those same
     * instances.
     */
    public OvertimeApplyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (overtimeModule == null) {
        this.overtimeModule = new OvertimeModule();
      }
      if (overtimeApplyModule == null) {
        this.overtimeApplyModule = new OvertimeApplyModule();
      }
      return new OvertimeApplyComponent(this);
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
     * Null is rejected with NullPointerException. A value set here replaces the default that
     * build() would create.
     */
    public Builder overtimeModule(OvertimeModule overtimeModule) {
      if (overtimeModule == null) {
        throw new NullPointerException("overtimeModule");
      }
      this.overtimeModule = overtimeModule;
      return this;
    }

    public Builder overtimeApplyModule(OvertimeApplyModule overtimeApplyModule) {
      if (overtimeApplyModule == null) {
        throw new NullPointerException("overtimeApplyModule");
      }
      this.overtimeApplyModule = overtimeApplyModule;
      return this;
    }
  }
}
