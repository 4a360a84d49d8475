/*
 * Builds and holds the dependency graph for SetLoginPasswordActivity: the builder collects an
 * application component and two modules, the constructor wires a chain of providers once, and
 * inject() uses the resulting members injector to set the activity's presenter. Data flows from an
 * ApproveRequest into DataModule's repository, which together with the application component's
 * thread executor and post-execution thread makes a UseCaseImpl, then DataModule's UseCase, which
 * with the activity module's Activity makes the PasswordPresenter. Callers must go through
 * builder(), set the required parts, call build(), and only then call inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ApproveRequest;
import com.talletia.cloudservice.yige.data.remote.ApproveRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DataModule;
import com.talletia.cloudservice.yige.di.DataRepositoryFactory;
import com.talletia.cloudservice.yige.di.DataUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.PasswordPresenter;
import com.talletia.cloudservice.yige.presenter.PasswordPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.SetLoginPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.SetLoginPasswordActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SetLoginPasswordActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SetLoginPasswordComponent {
  /**
   * Every provider field is assigned once in initialize(). None is wrapped in a caching provider
   * in this class, so each get() reaches its factory.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ApproveRequest> approveRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<PasswordPresenter> passwordPresenterProvider;

  private MembersInjector<SetLoginPasswordActivity> setLoginPasswordActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already checked the
   * required parts and filled in defaults.
   */
  private SetLoginPasswordComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before it is passed to a later factory, so moving a
   * line above its inputs would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.initialize lazily on each get(), so the builder stays referenced by this
    // component; a null result becomes a NullPointerException rather than flowing into
    // UseCaseImpl.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.initialize.threadExecutor();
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
            PostExecutionThread provided = builder.initialize.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The ApproveRequest is given a no-op members injector.
    this.approveRequestProvider =
        ApproveRequestFactory.create(MembersInjectors.noOp());
    // DataModule turns the request provider into the ObservableFactory that UseCaseImpl reads its
    // data from.
    this.observableFactoryProvider =
        DataRepositoryFactory.create(builder.dataModule, approveRequestProvider);
    // UseCaseImpl takes the background executor, the post-execution thread and the data source, in
    // that argument order.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // DataModule exposes the UseCaseImpl as the UseCase type that the presenter depends on.
    this.useCaseProvider =
        DataUseCaseFactory.create(builder.dataModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The presenter pairs the use case with the Activity supplied by the activity module.
    this.passwordPresenterProvider =
        PasswordPresenterFactory.create(useCaseProvider, activityProvider);
    this.setLoginPasswordActivityMembersInjector =
        SetLoginPasswordActivityMembersInjector.create(MembersInjectors.noOp(), passwordPresenterProvider);
  }

  /**
   * Valid only on a built component; it fills the activity's fields from
   * passwordPresenterProvider, so each call asks that provider again.
   */
  public void inject(SetLoginPasswordActivity setLoginPasswordActivity) {
    setLoginPasswordActivityMembersInjector.injectMembers(setLoginPasswordActivity);
  }

  /**
   * Collects the graph's inputs: setters reject null at once, and build() checks what must be
   * present.
   */
  public static final class Builder {
    /**
     * The application component that supplies the thread executor and post-execution thread;
     * required.
     */
    private ApplicationComponent initialize;

    private ActivityModule activityModule;

    private DataModule dataModule;

    private Builder() {}

    public SetLoginPasswordComponent build() {
      if (initialize == null) {
        throw new IllegalStateException("initialize must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // dataModule is optional: when unset it defaults to a new DataModule, written back into this
      // builder before the component reads it.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new SetLoginPasswordComponent(this);
    }

    public Builder initialize(ApplicationComponent initialize) {
      if (initialize == null) {
        throw new NullPointerException("initialize");
      }
      this.initialize = initialize;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      if (dataModule == null) {
        throw new NullPointerException("dataModule");
      }
      this.dataModule = dataModule;
      return this;
    }
  }
}
