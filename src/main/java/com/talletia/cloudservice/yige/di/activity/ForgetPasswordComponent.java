/*
 * Exposes the use case that works with identify codes rather than injecting a screen. A
 * BooleanRequest becomes an ObservableFactory through UserModule2. The same module combines that
 * factory with the executors from the ApplicationComponent to produce the UseCase returned by
 * identifyCodeUseCase(). Obtain it through builder(), setting appComponent and activityModule,
 * then call build() before asking for the use case.
 */
package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.data.remote.BooleanRequest;
import com.talletia.cloudservice.yige.data.remote.BooleanRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.IdentifyCodeRepositoryFactory;
import com.talletia.cloudservice.yige.di.IdentifyCodeUseCaseFactory;
import com.talletia.cloudservice.yige.di.UserModule2;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for identifyCodeUseCase, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class ForgetPasswordComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<BooleanRequest> booleanRequestProvider;

  private Provider<ObservableFactory> getIdentifyCodeRepositoryProvider;

  private Provider<UseCase> getIdentifyCodeUseCaseProvider;

  private ForgetPasswordComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent at each get() call, so the builder stays referenced by this
    // component. A null executor from the component becomes a NullPointerException.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Same deferred lookup and null guard as the executor above, for the delivery thread.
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
    // The no-op injector means the BooleanRequest gets no field injection after it is constructed.
    this.booleanRequestProvider =
        BooleanRequestFactory.create(MembersInjectors.noOp());
    // The repository provider depends on the request provider above, so that line must stay first.
    this.getIdentifyCodeRepositoryProvider =
        IdentifyCodeRepositoryFactory.create(builder.userModule2, booleanRequestProvider);
    // UserModule2 builds the use case from both executor providers and the repository provider, so
    // all three must already be assigned.
    this.getIdentifyCodeUseCaseProvider =
        IdentifyCodeUseCaseFactory.create(builder.userModule2, threadExecutorProvider, postExecutionThreadProvider, getIdentifyCodeRepositoryProvider);
  }

  /**
   * Each call goes through the provider's get(), so whether callers share one instance depends on
   * IdentifyCodeUseCaseFactory.
   */
  public UseCase identifyCodeUseCase() {
    return getIdentifyCodeUseCaseProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private UserModule2 userModule2;

    private Builder() {}

    /**
     * build() rejects a missing appComponent or activityModule with IllegalStateException. A
     * missing UserModule2 is replaced by a default instance.
     */
    public ForgetPasswordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (userModule2 == null) {
        this.userModule2 = new UserModule2();
      }
      return new ForgetPasswordComponent(this);
    }

    /**
     * Null is rejected at once, so build() only sees null when the setter was never called. A
     * second call overwrites the first.
     */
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

    public Builder userModule2(UserModule2 userModule2) {
      if (userModule2 == null) {
        throw new NullPointerException("userModule2");
      }
      this.userModule2 = userModule2;
      return this;
    }
  }
}
