/*
 * Assembles the objects a RegisterActivity needs and injects its RegisterPresenter; callers use
 * this concrete class directly, since it implements no interface. The Builder needs an
 * ApplicationComponent and an ActivityModule, and a UserModule2, defaulted when absent, backs both
 * chains. The first chain uses BooleanRequest for the identify code, and the second uses
 * TripleOkFlagRequest to register the user; each ends in a UseCase running on the application
 * component's executor and post-execution thread. Both use cases and the Activity feed the
 * presenter, which inject() places through RegisterActivity_MembersInjector.
 */
package com.talletia.cloudservice.yige.injector.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.BooleanRequest;
import com.talletia.cloudservice.yige.data.remote.BooleanRequestFactory;
import com.talletia.cloudservice.yige.data.remote.TripleOkFlagRequest;
import com.talletia.cloudservice.yige.data.remote.TripleOkFlagRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.IdentifyCodeRepositoryFactory;
import com.talletia.cloudservice.yige.di.IdentifyCodeUseCaseFactory;
import com.talletia.cloudservice.yige.di.RegisterUserRepositoryFactory;
import com.talletia.cloudservice.yige.di.RegisterUserUseCaseFactory;
import com.talletia.cloudservice.yige.di.UserModule2;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.RegisterPresenter;
import com.talletia.cloudservice.yige.presenter.RegisterPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.RegisterActivity;
import com.talletia.cloudservice.yige.view.activity.RegisterActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for RegisterActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class RegisterComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<BooleanRequest> booleanRequestProvider;

  /**
   * The identify code and register chains share the ObservableFactory and UseCase types, so only
   * the order of arguments in initialize() keeps them apart.
   */
  private Provider<ObservableFactory> getIdentifyCodeRepositoryProvider;

  private Provider<UseCase> getIdentifyCodeUseCaseProvider;

  private Provider<TripleOkFlagRequest> tripleOkFlagRequestProvider;

  private Provider<ObservableFactory> registerUserRepositoryProvider;

  private Provider<UseCase> registerUserUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private RegisterComponent(final Builder builder) {
    // Only build() calls this constructor, always passing itself; with assertions off, a null
    // would fail on builder.registerModule.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The application component is read per get(), so a null from threadExecutor() shows up when a
    // use case is created, not at build().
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
    // Providers must be assigned in this order because each create() receives the current field
    // value; a reordered line would pass null.
    this.booleanRequestProvider =
        BooleanRequestFactory.create(MembersInjectors.noOp());
    // Both repository and use case factories take the same registerModule instance, fixed here at
    // initialize() time.
    this.getIdentifyCodeRepositoryProvider =
        IdentifyCodeRepositoryFactory.create(builder.registerModule, booleanRequestProvider);
    this.getIdentifyCodeUseCaseProvider =
        IdentifyCodeUseCaseFactory.create(builder.registerModule, threadExecutorProvider, postExecutionThreadProvider, getIdentifyCodeRepositoryProvider);
    this.tripleOkFlagRequestProvider =
        TripleOkFlagRequestFactory.create(MembersInjectors.noOp());
    this.registerUserRepositoryProvider =
        RegisterUserRepositoryFactory.create(builder.registerModule, tripleOkFlagRequestProvider);
    this.registerUserUseCaseProvider =
        RegisterUserUseCaseFactory.create(builder.registerModule, threadExecutorProvider, postExecutionThreadProvider, registerUserRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The arguments are the identify code use case first and the register use case second; the
    // types match, so swapping compiles silently.
    this.registerPresenterProvider =
        RegisterPresenterFactory.create(getIdentifyCodeUseCaseProvider, registerUserUseCaseProvider, activityProvider);
    // This injector factory takes only the presenter provider, with no supertype injector as the
    // other components pass.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
  }

  /**
   * Not an override, since the class implements no component interface. Repeated calls reuse the
   * injector built in initialize().
   */
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  /**
   * Setters reject null immediately; build() checks the two required inputs and fills in the
   * module.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private UserModule2 registerModule;

    private Builder() {}

    /**
     * For example, builder().applicationComponent(app).activityModule(m).build() works and stores
     * a new UserModule2 in the Builder; without activityModule it throws IllegalStateException.
     */
    public RegisterComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (registerModule == null) {
        this.registerModule = new UserModule2();
      }
      return new RegisterComponent(this);
    }

    /**
     * Because the executor factories read this field lazily, setting it again after build()
     * redirects the built component too.
     */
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

    public Builder registerModule(UserModule2 registerModule) {
      if (registerModule == null) {
        throw new NullPointerException("registerModule");
      }
      this.registerModule = registerModule;
      return this;
    }
  }
}
