/*
 * Builds and holds the dependency graph for SignDetailsActivity: the builder gathers an
 * application component, an ActivityModule and a ServiceModule, the constructor wires the
 * providers once, and inject() sets the activity's ItemDetailPresenter. A BodyRequest feeds
 * ServiceModule's repository, which together with the application component's thread executor and
 * post-execution thread forms a UseCaseImpl. ServiceModule exposes that as a UseCase, and the
 * presenter pairs it with the activity module's Activity. Callers must use builder(), set the
 * required parts, build(), then inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.BodyRequest;
import com.talletia.cloudservice.yige.data.remote.BodyRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ServiceModule;
import com.talletia.cloudservice.yige.di.ServiceRepositoryFactory;
import com.talletia.cloudservice.yige.di.ServiceUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ItemDetailPresenter;
import com.talletia.cloudservice.yige.presenter.ItemDetailPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.SignDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.SignDetailsActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SignDetailsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SignDetailsComponent {
  /**
   * Every provider field is assigned once in initialize(). None is wrapped in a caching provider
   * in this class, so each get() reaches its factory.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<BodyRequest> bodyRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ItemDetailPresenter> itemDetailPresenterProvider;

  private MembersInjector<SignDetailsActivity> signDetailsActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), after the required parts are checked
   * and serviceModule is defaulted.
   */
  private SignDetailsComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before a later factory receives it, so moving a line
   * above its inputs would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent lazily on each get(), keeping the builder referenced; a null
    // result becomes a NullPointerException rather than reaching UseCaseImpl.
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
    // The BodyRequest is given a no-op members injector.
    this.bodyRequestProvider =
        BodyRequestFactory.create(MembersInjectors.noOp());
    // ServiceModule turns the request provider into the ObservableFactory that UseCaseImpl reads
    // from.
    this.observableFactoryProvider =
        ServiceRepositoryFactory.create(builder.serviceModule, bodyRequestProvider);
    // UseCaseImpl takes the background executor, the post-execution thread and the data source, in
    // that argument order.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // ServiceModule exposes the UseCaseImpl as the UseCase type the presenter depends on.
    this.useCaseProvider =
        ServiceUseCaseFactory.create(builder.serviceModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The presenter pairs the service use case with the Activity supplied by the activity module.
    this.itemDetailPresenterProvider =
        ItemDetailPresenterFactory.create(useCaseProvider, activityProvider);
    this.signDetailsActivityMembersInjector =
        SignDetailsActivity_MembersInjector.create(MembersInjectors.noOp(), itemDetailPresenterProvider);
  }

  /**
   * Valid only on a built component; it fills the activity's fields from
   * itemDetailPresenterProvider, so each call asks that provider again.
   */
  public void inject(SignDetailsActivity signDetailsActivity) {
    signDetailsActivityMembersInjector.injectMembers(signDetailsActivity);
  }

  /**
   * Collects the graph's inputs: setters reject null at once, and build() checks what must be
   * present.
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private ServiceModule serviceModule;

    private Builder() {}

    public SignDetailsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // serviceModule is optional: when unset it defaults to a new ServiceModule, written back
      // into this builder.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new SignDetailsComponent(this);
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

    public Builder serviceModule(ServiceModule serviceModule) {
      if (serviceModule == null) {
        throw new NullPointerException("serviceModule");
      }
      this.serviceModule = serviceModule;
      return this;
    }
  }
}
