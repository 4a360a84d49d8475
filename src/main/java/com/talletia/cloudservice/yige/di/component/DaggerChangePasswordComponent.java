/*
 * Builds the graph that gives ChangePasswordActivity its ChangePasswordPresenter. A single chain
 * runs from ResultCheckRequest through the module's repository method to a UseCaseImpl, which
 * ChangePasswordModule then supplies as the UseCase. The presenter takes that UseCase together
 * with the Activity from ActivityModule. The builder must receive activityModule and
 * applicationComponent before build(), and inject() is usable once build() has returned.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ResultCheckRequest;
import com.talletia.cloudservice.yige.data.remote.ResultCheckRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.di.module.ChangePasswordModule;
import com.talletia.cloudservice.yige.di.module.ChangePasswordModule_ProvideRepositoryFactory;
import com.talletia.cloudservice.yige.di.module.ChangePasswordModule_ProvideUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ChangePasswordPresenter;
import com.talletia.cloudservice.yige.presenter.ChangePasswordPresenter_Factory;
import com.talletia.cloudservice.yige.view.activity.ChangePasswordActivity;
import com.talletia.cloudservice.yige.view.activity.ChangePasswordActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ChangePasswordActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ResultCheckRequest> resultCheckRequestProvider;

  /**
   * The repository that ChangePasswordModule produces from the ResultCheckRequest provider; it is
   * the only ObservableFactory in this graph.
   */
  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * The concrete use case built from both executor providers and the repository; useCaseProvider
   * exposes it as UseCase through the module.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private DaggerChangePasswordComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Like the executor provider below it, this calls builder.applicationComponent on every get().
    // The component therefore keeps its Builder referenced, and a null result throws only when
    // something depending on it is requested.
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
    this.resultCheckRequestProvider =
        ResultCheckRequestFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        ChangePasswordModule_ProvideRepositoryFactory.create(builder.changePasswordModule, resultCheckRequestProvider);
    // The explicitly typed no-op injector leaves UseCaseImpl's fields untouched after
    // construction; the three providers passed here must already be assigned above.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // The use case is made in two steps: UseCaseImplFactory assembles the object, and
    // ChangePasswordModule's method is what hands it out as a UseCase.
    this.useCaseProvider =
        ChangePasswordModule_ProvideUseCaseFactory.create(builder.changePasswordModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The presenter depends only on the use case and the activity, and both are assigned just
    // above.
    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(useCaseProvider, activityProvider);
    this.changePasswordActivityMembersInjector =
        ChangePasswordActivityInjector.create(MembersInjectors.noOp(), changePasswordPresenterProvider);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ChangePasswordModule changePasswordModule;

    private Builder() {}

    /**
     * activityModule is checked first here, so a builder missing both required values reports
     * "activityModule must be set". A missing ChangePasswordModule is replaced by a new instance
     * instead of failing.
     */
    public ChangePasswordComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (changePasswordModule == null) {
        this.changePasswordModule = new ChangePasswordModule();
      }
      return new DaggerChangePasswordComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Null is refused immediately with a NullPointerException naming the parameter; calling the
     * setter again simply overwrites the stored component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Optional, needed only to supply a chosen ChangePasswordModule, since build() creates a
     * default one otherwise.
     */
    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      if (changePasswordModule == null) {
        throw new NullPointerException("changePasswordModule");
      }
      this.changePasswordModule = changePasswordModule;
      return this;
    }
  }
}
