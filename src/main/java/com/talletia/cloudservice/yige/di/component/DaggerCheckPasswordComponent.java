/*
 * Assembles the objects that CheckPasswordActivity receives on inject(). A ResultQueryRequest
 * feeds CheckPasswordModule's repository, and that ObservableFactory plus the two executor
 * providers form a UseCaseImpl. The module turns the UseCaseImpl into the UseCase that
 * CheckPasswordPresenter needs, along with the Activity. The executor providers keep reaching back
 * into the application component held by the builder, while module instances are captured when
 * initialize() runs. The required order is: set applicationComponent and activityModule, call
 * build(), then call inject().
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ResultQueryRequest;
import com.talletia.cloudservice.yige.data.remote.ResultQueryRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.di.module.CheckPasswordModule;
import com.talletia.cloudservice.yige.di.module.CheckPasswordModule_ProvideRepositoryFactory;
import com.talletia.cloudservice.yige.di.module.CheckPasswordModule_ProvideUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.CheckPasswordPresenter;
import com.talletia.cloudservice.yige.presenter.CheckPasswordPresenter_Factory;
import com.talletia.cloudservice.yige.view.activity.CheckPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.CheckPasswordActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for CheckPasswordActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerCheckPasswordComponent implements CheckPasswordComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ResultQueryRequest> resultQueryRequestProvider;

  /**
   * The sole ObservableFactory here, produced from the ResultQueryRequest provider by the module's
   * repository method.
   */
  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<CheckPasswordPresenter> checkPasswordPresenterProvider;

  /**
   * Assigned only as the last step of initialize(); inject() calls nothing else.
   */
  private MembersInjector<CheckPasswordActivity> checkPasswordActivityMembersInjector;

  private DaggerCheckPasswordComponent(final Builder builder) {
    assert builder != null;
    // Wires everything once, and no provider is replaced afterwards, so each component instance
    // keeps the modules it was built with.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.applicationComponent on each call, so replacing that component on the same
    // Builder after build() changes what this already-built graph receives.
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
    // With a no-op members injector, nothing is set on a ResultQueryRequest after its
    // construction.
    this.resultQueryRequestProvider =
        ResultQueryRequestFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        CheckPasswordModule_ProvideRepositoryFactory.create(builder.checkPasswordModule, resultQueryRequestProvider);
    // Needs all three providers assigned above; swapping the two executor arguments would not
    // compile, because their types differ.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        CheckPasswordModule_ProvideUseCaseFactory.create(builder.checkPasswordModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The presenter takes the module-provided UseCase rather than useCaseImplProvider directly, so
    // whatever CheckPasswordModule does with the UseCaseImpl applies here.
    this.checkPasswordPresenterProvider =
        CheckPasswordPresenter_Factory.create(useCaseProvider, activityProvider);
    this.checkPasswordActivityMembersInjector =
        CheckPasswordActivityInjector.create(MembersInjectors.noOp(), checkPasswordPresenterProvider);
  }

  @Override
  public void inject(CheckPasswordActivity checkPasswordActivity) {
    checkPasswordActivityMembersInjector.injectMembers(checkPasswordActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private CheckPasswordModule checkPasswordModule;

    private Builder() {}

    /**
     * applicationComponent is validated first, so a builder missing both required values fails
     * with "applicationComponent must be set". An unset CheckPasswordModule falls back to a new
     * instance rather than raising an error.
     */
    public CheckPasswordComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (checkPasswordModule == null) {
        this.checkPasswordModule = new CheckPasswordModule();
      }
      return new DaggerCheckPasswordComponent(this);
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
     * Rejects null straight away; leaving this unset is allowed, because build() supplies a
     * default module.
     */
    public Builder checkPasswordModule(CheckPasswordModule checkPasswordModule) {
      if (checkPasswordModule == null) {
        throw new NullPointerException("checkPasswordModule");
      }
      this.checkPasswordModule = checkPasswordModule;
      return this;
    }
  }
}
