/*
 * Builds the objects behind a QuitApplyActivity and injects a QuitApplyPresenter into it. Two
 * chains share the application's thread executor and post-execution thread, and each has its own
 * module. A QuitSignRequest goes through QuitModule into the quit repository and use case, and a
 * QuitReasonRequest goes through QuitApplyModule into the apply-info repository and use case. The
 * presenter takes both use cases, the Activity and an ActorMapper. build() requires the
 * application component and activity module and creates both modules when they are absent; the
 * constructor's initialize() then wires everything before inject() is used.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.QuitReasonRequest;
import com.talletia.cloudservice.yige.data.remote.QuitReasonRequestFactory;
import com.talletia.cloudservice.yige.data.remote.QuitSignRequest;
import com.talletia.cloudservice.yige.data.remote.QuitSignRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.QuitApplyModule;
import com.talletia.cloudservice.yige.di.QuitApplyRepositoryFactory;
import com.talletia.cloudservice.yige.di.QuitApplyUseCaseFactory;
import com.talletia.cloudservice.yige.di.QuitModule;
import com.talletia.cloudservice.yige.di.QuitRepositoryFactory;
import com.talletia.cloudservice.yige.di.QuitUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.QuitApplyPresenter;
import com.talletia.cloudservice.yige.presenter.QuitApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.QuitApplyActivity;
import com.talletia.cloudservice.yige.view.activity.QuitApplyMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for QuitApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class QuitApplyComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<QuitSignRequest> quitSignRequestProvider;

  /**
   * Has the same type as quitApplyInfoRepositoryProvider; only the module and use case each one is
   * passed to keep the quit chain apart from the apply-info chain.
   */
  private Provider<ObservableFactory> quitRepositoryProvider;

  private Provider<UseCase> quitUseCaseProvider;

  private Provider<QuitReasonRequest> quitReasonRequestProvider;

  /**
   * Backed by quitReasonRequestProvider through QuitApplyModule, not QuitModule, so replacing one
   * module leaves the other chain unchanged.
   */
  private Provider<ObservableFactory> quitApplyInfoRepositoryProvider;

  private Provider<UseCase> quitApplyUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ActorMapper> actorMapperProvider;

  private Provider<QuitApplyPresenter> quitApplyPresenterProvider;

  private MembersInjector<QuitApplyActivity> quitApplyActivityMembersInjector;

  /**
   * Only Builder.build() calls this, always with itself, so the assert cannot fail; it is
   * evaluated only with assertions enabled.
   */
  private QuitApplyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() calls the application component again through the captured builder, so this
    // component keeps the builder alive and never stores the executor itself.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // Fails at once with a clear message rather than letting a null executor reach a use
            // case built by the factories below.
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
    // Providers are passed by current field value, so this request provider must exist before
    // QuitRepositoryFactory reads it; reordering would pass null. The no-op injector gives the
    // request no field injection.
    this.quitSignRequestProvider =
        QuitSignRequestFactory.create(MembersInjectors.noOp());
    this.quitRepositoryProvider =
        QuitRepositoryFactory.create(builder.quitModule, quitSignRequestProvider);
    // Both use cases in this component receive the same two executor providers, so they obtain
    // their threads from the same application component.
    this.quitUseCaseProvider =
        QuitUseCaseFactory.create(builder.quitModule, threadExecutorProvider, postExecutionThreadProvider, quitRepositoryProvider);
    // Starts the second chain, which runs parallel to the first but through quitApplyModule
    // instead of quitModule.
    this.quitReasonRequestProvider =
        QuitReasonRequestFactory.create(MembersInjectors.noOp());
    this.quitApplyInfoRepositoryProvider =
        QuitApplyRepositoryFactory.create(builder.quitApplyModule, quitReasonRequestProvider);
    this.quitApplyUseCaseProvider =
        QuitApplyUseCaseFactory.create(builder.quitApplyModule, threadExecutorProvider, postExecutionThreadProvider, quitApplyInfoRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.actorMapperProvider =
        ActorMapperFactory.getInstance();
    // The arguments are quit use case, apply use case, activity, mapper. Both use cases are
    // UseCase providers, so exchanging them would still compile.
    this.quitApplyPresenterProvider =
        QuitApplyPresenterFactory.create(quitUseCaseProvider, quitApplyUseCaseProvider, activityProvider, actorMapperProvider);
    // The first argument is a no-op injector, so that slot injects nothing; the activity's members
    // come from the presenter provider that follows.
    this.quitApplyActivityMembersInjector =
        QuitApplyMembersInjector.create(MembersInjectors.noOp(), quitApplyPresenterProvider);
  }

  /**
   * Usable on any built component; each call runs the members injector, which takes its presenter
   * from quitApplyPresenterProvider.
   */
  public void inject(QuitApplyActivity quitApplyActivity) {
    quitApplyActivityMembersInjector.injectMembers(quitApplyActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private QuitModule quitModule;

    private QuitApplyModule quitApplyModule;

    private Builder() {}

    /**
     * appComponent and activityModule must be supplied, or IllegalStateException is thrown. Each
     * missing module is created and kept on the builder, so a second build() reuses those same
     * instances.
     */
    public QuitApplyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (quitModule == null) {
        this.quitModule = new QuitModule();
      }
      if (quitApplyModule == null) {
        this.quitApplyModule = new QuitApplyModule();
      }
      return new QuitApplyComponent(this);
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
     * Replaces the default QuitModule for the quit chain only. It must come before build(),
     * because the module is read once in initialize().
     */
    public Builder quitModule(QuitModule quitModule) {
      if (quitModule == null) {
        throw new NullPointerException("quitModule");
      }
      this.quitModule = quitModule;
      return this;
    }

    /**
     * Replaces the default QuitApplyModule for the apply-info chain; like the other setters it
     * rejects null immediately.
     */
    public Builder quitApplyModule(QuitApplyModule quitApplyModule) {
      if (quitApplyModule == null) {
        throw new NullPointerException("quitApplyModule");
      }
      this.quitApplyModule = quitApplyModule;
      return this;
    }
  }
}
