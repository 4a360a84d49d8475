/*
 * Wires the objects AddEmployeeActivity depends on and injects them on inject(). A RetryingRequest
 * from ServiceFactory becomes an ObservableFactory through UseCaseBindingModule3. UseCaseImpl
 * combines it with the executors from the ApplicationComponent, and the same module exposes the
 * result as a UseCase. CommonPresenterFactory turns that use case and the ActivityModule's
 * Activity into an AddEmployeePresenter, which the activity's injector sets. Obtain it via
 * builder(), setting applicationComponent and activityModule before build().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.RetryingRequest;
import com.talletia.cloudservice.yige.data.remote.ServiceFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.SettingsRepositoryFactory;
import com.talletia.cloudservice.yige.di.SingleUseCaseFactory;
import com.talletia.cloudservice.yige.di.UseCaseBindingModule3;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.AddEmployeePresenter;
import com.talletia.cloudservice.yige.presenter.CommonPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.AddEmployeeActivity;
import com.talletia.cloudservice.yige.view.activity.AddEmployeeActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for AddEmployeeActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class EmployeeComponentBuilder {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetryingRequest> retryingRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<AddEmployeePresenter> addEmployeePresenterProvider;

  private MembersInjector<AddEmployeeActivity> addEmployeeActivityMembersInjector;

  private EmployeeComponentBuilder(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.applicationComponent at each get() call rather than at construction. If the
    // component returns null, it throws a NullPointerException instead of letting null reach
    // UseCaseImpl.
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
    // Same deferred lookup and null guard as the executor above, for the post-execution thread.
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
    // The no-op injector leaves the RetryingRequest without any field injection after
    // construction.
    this.retryingRequestProvider =
        ServiceFactory.create(MembersInjectors.noOp());
    // UseCaseBindingModule3 supplies both this ObservableFactory and the UseCase below, so the
    // same module instance drives both bindings.
    this.observableFactoryProvider =
        SettingsRepositoryFactory.create(builder.useCaseBindingModule3, retryingRequestProvider);
    // Order matters: the executor providers and the observable factory must all be assigned above,
    // or null fields would be passed in.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        SingleUseCaseFactory.create(builder.useCaseBindingModule3, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Receives the use case first and the activity second; the activity provider has to be
    // assigned just before this line.
    this.addEmployeePresenterProvider =
        CommonPresenterFactory.create(useCaseProvider, activityProvider);
    // Built last because it needs the presenter provider, which in turn depends on every earlier
    // provider.
    this.addEmployeeActivityMembersInjector =
        AddEmployeeActivityInjector.create(MembersInjectors.noOp(), addEmployeePresenterProvider);
  }

  /**
   * The activity must already exist; this only fills its injected fields and keeps no reference to
   * it.
   */
  public void inject(AddEmployeeActivity addEmployeeActivity) {
    addEmployeeActivityMembersInjector.injectMembers(addEmployeeActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private UseCaseBindingModule3 useCaseBindingModule3;

    private Builder() {}

    /**
     * A missing applicationComponent or activityModule fails with IllegalStateException. A missing
     * UseCaseBindingModule3 is replaced by a default instance, so that setter is optional.
     */
    public EmployeeComponentBuilder build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (useCaseBindingModule3 == null) {
        this.useCaseBindingModule3 = new UseCaseBindingModule3();
      }
      return new EmployeeComponentBuilder(this);
    }

    /**
     * Null is rejected here, so build() only sees null when the setter was never called. A
     * repeated call replaces the earlier value.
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

    public Builder useCaseBindingModule3(UseCaseBindingModule3 useCaseBindingModule3) {
      if (useCaseBindingModule3 == null) {
        throw new NullPointerException("useCaseBindingModule3");
      }
      this.useCaseBindingModule3 = useCaseBindingModule3;
      return this;
    }
  }
}
