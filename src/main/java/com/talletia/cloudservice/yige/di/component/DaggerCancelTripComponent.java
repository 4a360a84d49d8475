/*
 * Builds the dependency graph behind CancelTripActivity and hands the activity a
 * TripApplyPresenter on inject(). The builder collects the application component and the modules,
 * and the constructor then wires every provider once in initialize(). Three chains feed the
 * presenter, and each runs from a request provider to a repository (ObservableFactory) to a
 * UseCase: trip info through cancelTripInfoModule, the cancellation apply through
 * cancelTripModule, and the actor list through travelModule. All three use cases share the two
 * executor providers, which fetch their values from the application component on each get().
 * Callers must use builder(), set applicationComponent and activityModule, call build(), and only
 * then call inject().
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ActorListLoader;
import com.talletia.cloudservice.yige.data.remote.ActorListLoaderFactory;
import com.talletia.cloudservice.yige.data.remote.ApprovalRequest;
import com.talletia.cloudservice.yige.data.remote.ApprovalRequestFactory;
import com.talletia.cloudservice.yige.data.remote.OssSignRequest;
import com.talletia.cloudservice.yige.data.remote.OssSignRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApplyActorRepositoryFactory2;
import com.talletia.cloudservice.yige.di.ApplyActorUseCaseFactory2;
import com.talletia.cloudservice.yige.di.CancelTripApplyRepositoryFactory;
import com.talletia.cloudservice.yige.di.CancelTripInfoModule;
import com.talletia.cloudservice.yige.di.CancelTripInfoRepositoryFactory;
import com.talletia.cloudservice.yige.di.CancelTripInfoUseCaseFactory;
import com.talletia.cloudservice.yige.di.CancelTripModule;
import com.talletia.cloudservice.yige.di.CancelTripUseCaseFactory;
import com.talletia.cloudservice.yige.di.TravelModule;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.TripApplyPresenter;
import com.talletia.cloudservice.yige.presenter.TripApplyPresenter_Factory;
import com.talletia.cloudservice.yige.view.activity.CancelTripActivity;
import com.talletia.cloudservice.yige.view.activity.CancelTripActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for CancelTripActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerCancelTripComponent implements CancelTripComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ApprovalRequest> approvalRequestProvider;

  /**
   * This is one of three Provider<ObservableFactory> fields in this class, and they differ only by
   * the module method behind them, so wiring the wrong one into a use case factory still compiles.
   */
  private Provider<ObservableFactory> cancelTripInfoRepositoryProvider;

  /**
   * This is likewise one of three Provider<UseCase> fields, and the presenter factory tells them
   * apart only by argument position.
   */
  private Provider<UseCase> cancelTripInfoUseCaseProvider;

  private Provider<OssSignRequest> ossSignRequestProvider;

  private Provider<ObservableFactory> cancelTripApplyRepositoryProvider;

  private Provider<UseCase> cancelTripUseCaseProvider;

  private Provider<ActorListLoader> actorListLoaderProvider;

  private Provider<ObservableFactory> getApplyActorRepositoryProvider;

  private Provider<UseCase> getApplyActorUseCaseProvider;

  private Provider<ActorMapper> actorMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<TripApplyPresenter> tripApplyPresenterProvider;

  /**
   * Assigned last in initialize() from tripApplyPresenterProvider; inject() relies on it being
   * non-null, which the private constructor ensures by always running initialize().
   */
  private MembersInjector<CancelTripActivity> cancelTripActivityMembersInjector;

  private DaggerCancelTripComponent(final Builder builder) {
    // Only Builder.build() reaches this private constructor, and it passes itself, so builder is
    // never null here; the assert is evaluated only when the JVM enables assertions.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder starts with every field null until its setters or build() fill them.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.applicationComponent on every get() rather than once here. The component
    // therefore keeps its Builder referenced, and a null from threadExecutor() surfaces as a
    // NullPointerException only when something asks this provider, not during build().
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
    // MembersInjectors.noOp() means nothing is injected into a created ApprovalRequest after
    // construction.
    this.approvalRequestProvider =
        ApprovalRequestFactory.create(MembersInjectors.noOp());
    // The module instance is read now, so replacing cancelTripInfoModule on the builder after
    // build() does not affect this component.
    this.cancelTripInfoRepositoryProvider =
        CancelTripInfoRepositoryFactory.create(builder.cancelTripInfoModule, approvalRequestProvider);
    this.cancelTripInfoUseCaseProvider =
        CancelTripInfoUseCaseFactory.create(builder.cancelTripInfoModule, threadExecutorProvider, postExecutionThreadProvider, cancelTripInfoRepositoryProvider);
    this.ossSignRequestProvider =
        OssSignRequestFactory.create(MembersInjectors.noOp());
    this.cancelTripApplyRepositoryProvider =
        CancelTripApplyRepositoryFactory.create(builder.cancelTripModule, ossSignRequestProvider);
    // Uses the same two executor providers as the info use case; only the repository differs.
    this.cancelTripUseCaseProvider =
        CancelTripUseCaseFactory.create(builder.cancelTripModule, threadExecutorProvider, postExecutionThreadProvider, cancelTripApplyRepositoryProvider);
    this.actorListLoaderProvider =
        ActorListLoaderFactory.create(MembersInjectors.noOp());
    this.getApplyActorRepositoryProvider =
        ApplyActorRepositoryFactory2.create(builder.travelModule, actorListLoaderProvider);
    this.getApplyActorUseCaseProvider =
        ApplyActorUseCaseFactory2.create(builder.travelModule, threadExecutorProvider, postExecutionThreadProvider, getApplyActorRepositoryProvider);
    // Takes no dependencies, unlike every other provider here.
    this.actorMapperProvider =
        ActorMapperFactory.getInstance();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The three UseCase providers share one type, so their position here is all that tells the
    // presenter which is info, which is apply and which is actor; swapping them compiles but wires
    // the wrong use case.
    this.tripApplyPresenterProvider =
        TripApplyPresenter_Factory.create(cancelTripInfoUseCaseProvider, cancelTripUseCaseProvider, getApplyActorUseCaseProvider, actorMapperProvider, activityProvider);
    // The first argument is a no-op injector, so tripApplyPresenterProvider is the only real input
    // for filling CancelTripActivity.
    this.cancelTripActivityMembersInjector =
        CancelTripActivityInjector.create(MembersInjectors.noOp(), tripApplyPresenterProvider);
  }

  @Override
  public void inject(CancelTripActivity cancelTripActivity) {
    cancelTripActivityMembersInjector.injectMembers(cancelTripActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private CancelTripModule cancelTripModule;

    private CancelTripInfoModule cancelTripInfoModule;

    private TravelModule travelModule;

    private Builder() {}

    /**
     * Fails fast on the two values that have no default and quietly creates the three modules
     * otherwise. For example, a builder given only applicationComponent throws "activityModule
     * must be set", while one given both required values gets new CancelTripModule,
     * CancelTripInfoModule and TravelModule instances.
     */
    public CancelTripComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (cancelTripModule == null) {
        this.cancelTripModule = new CancelTripModule();
      }
      if (cancelTripInfoModule == null) {
        this.cancelTripInfoModule = new CancelTripInfoModule();
      }
      if (travelModule == null) {
        this.travelModule = new TravelModule();
      }
      return new DaggerCancelTripComponent(this);
    }

    /**
     * The setters reject null at once, using the parameter name as the message, so build() sees
     * null only for a value that was never set; a second call replaces the earlier value.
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

    public Builder cancelTripModule(CancelTripModule cancelTripModule) {
      if (cancelTripModule == null) {
        throw new NullPointerException("cancelTripModule");
      }
      this.cancelTripModule = cancelTripModule;
      return this;
    }

    public Builder cancelTripInfoModule(CancelTripInfoModule cancelTripInfoModule) {
      if (cancelTripInfoModule == null) {
        throw new NullPointerException("cancelTripInfoModule");
      }
      this.cancelTripInfoModule = cancelTripInfoModule;
      return this;
    }

    public Builder travelModule(TravelModule travelModule) {
      if (travelModule == null) {
        throw new NullPointerException("travelModule");
      }
      this.travelModule = travelModule;
      return this;
    }
  }
}
