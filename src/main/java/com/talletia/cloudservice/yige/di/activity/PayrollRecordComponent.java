/*
 * Produces a PayrollListPresenter for PayrollRecordActivity. A counted-page request feeds a
 * repository from the CountedPageModule, then a UseCaseImpl that also takes the executor and
 * post-execution thread from the ApplicationComponent, then the module's UseCase. The presenter
 * combines the activity, that use case and a MessageMapper, and the members injector installs it.
 * The ApplicationComponent and ActivityModule are required in the Builder, while the
 * CountedPageModule defaults to a new instance.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.CountedPageRequest;
import com.talletia.cloudservice.yige.data.remote.CountedPageRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CountedPageModule;
import com.talletia.cloudservice.yige.di.CountedPageRepositoryFactory;
import com.talletia.cloudservice.yige.di.CountedPageUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.MessageMapper;
import com.talletia.cloudservice.yige.mapper.MessageMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.PayrollListPresenter;
import com.talletia.cloudservice.yige.presenter.PayrollListPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.PayrollRecordActivity;
import com.talletia.cloudservice.yige.view.activity.PayrollRecordActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for PayrollRecordActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class PayrollRecordComponent {
  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CountedPageRequest> countedPageRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * Holds the concrete UseCaseImpl; CountedPageUseCaseFactory combines it with the module to yield
   * the UseCase below.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<MessageMapper> messageMapperProvider;

  private Provider<PayrollListPresenter> payrollListPresenterProvider;

  private MembersInjector<PayrollRecordActivity> payrollRecordActivityMembersInjector;

  /**
   * Private, so every instance comes from Builder.build(), after the required inputs have been
   * checked; the assert applies only with assertions enabled.
   */
  private PayrollRecordComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependencies: the request before the repository, the repository and thread
   * providers before UseCaseImpl, and so on. Moving a line ahead of its inputs would pass a
   * still-null field into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The executor is fetched from the application component at each get(), through the captured
    // builder, rather than once at build time.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // Refuses a null executor with NullPointerException at lookup time so it never reaches
            // UseCaseImpl.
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
    // The no-op members injector means the new request gets no member injection.
    this.countedPageRequestProvider =
        CountedPageRequestFactory.create(MembersInjectors.noOp());
    // The same CountedPageModule instance backs both the repository here and the use case two
    // steps later.
    this.observableFactoryProvider =
        CountedPageRepositoryFactory.create(builder.payrollRecordModule, countedPageRequestProvider);
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        CountedPageUseCaseFactory.create(builder.payrollRecordModule, useCaseImplProvider);
    this.messageMapperProvider =
        MessageMapperFactory.getInstance();
    // Argument order is activity, use case, mapper, matching the order
    // PayrollListPresenterFactory.create is called with here.
    this.payrollListPresenterProvider =
        PayrollListPresenterFactory.create(activityProvider, useCaseProvider, messageMapperProvider);
    // Created from the presenter provider only, without a supertype members injector.
    this.payrollRecordActivityMembersInjector =
        PayrollRecordActivity_MembersInjector.create(payrollListPresenterProvider);
  }

  /**
   * The injector is built once in initialize() and reused, so each new activity instance can be
   * injected through the same component.
   */
  public void inject(PayrollRecordActivity payrollRecordActivity) {
    payrollRecordActivityMembersInjector.injectMembers(payrollRecordActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private CountedPageModule payrollRecordModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when the ApplicationComponent or ActivityModule was never set.
     * A missing CountedPageModule is replaced by a new one kept on the builder, so a repeated
     * build() reuses it. For example, builder().appComponent(app).activityModule(mod).build() uses
     * a default module.
     */
    public PayrollRecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (payrollRecordModule == null) {
        this.payrollRecordModule = new CountedPageModule();
      }
      return new PayrollRecordComponent(this);
    }

    /**
     * Fails fast on null with NullPointerException naming the argument; it returns the builder so
     * the setters chain.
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

    public Builder payrollRecordModule(CountedPageModule payrollRecordModule) {
      if (payrollRecordModule == null) {
        throw new NullPointerException("payrollRecordModule");
      }
      this.payrollRecordModule = payrollRecordModule;
      return this;
    }
  }
}
