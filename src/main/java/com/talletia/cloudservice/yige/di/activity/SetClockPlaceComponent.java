/*
 * Wires SetClockPlaceActivity with its presenter. A Builder collects an ActivityModule, an
 * ApplicationComponent and an optional OkFlagTaskModule, and build() creates the component. Its
 * initialize step chains providers from an OkFlagTask source through a repository and a
 * UseCaseImpl into a UseCase, then into AddMemberPresenter together with the Activity. inject()
 * hands each activity to a members injector built on that presenter provider. The providers are
 * built once, in the constructor, and reused by every inject() call.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;

import com.talletia.cloudservice.yige.data.remote.OkFlagTask;
import com.talletia.cloudservice.yige.data.remote.ServiceRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.OkFlagTaskModule;
import com.talletia.cloudservice.yige.di.ClockPlaceUseCaseFactory;
import com.talletia.cloudservice.yige.di.DataBindingRepositoryFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.AddMemberPresenter;
import com.talletia.cloudservice.yige.presenter.AddMemberPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.SetClockPlaceActivity;
import com.talletia.cloudservice.yige.view.activity.SetClockPlaceActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetClockPlaceComponent implements ActivityComponent {
  /**
   * The two thread providers are built from this component and its builder, and both feed the
   * UseCaseImpl factory.
   */
  private Provider<ThreadExecutor> threadExecutor;

  private Provider<PostExecutionThread> postExecutionThread;

  /**
   * Source of OkFlagTask objects, created with a no-op members injector; it is the start of the
   * repository chain.
   */
  private Provider<OkFlagTask> appDataSource;

  private Provider<ObservableFactory> addClockPlaceRepository;

  /**
   * Concrete use case assembled from the thread providers and the repository; clockPlaceUseCase
   * exposes it as a UseCase.
   */
  private Provider<UseCaseImpl> addClockPlaceUseCase;

  private Provider<UseCase> clockPlaceUseCase;

  private Provider<Activity> activity;

  private Provider<AddMemberPresenter> presenter;

  /**
   * Assigned last in initialize; inject() needs it, and it is set once the constructor returns.
   */
  private MembersInjector<SetClockPlaceActivity> activityInjector;

  /**
   * Private, so instances come only from Builder.build(), after the required parts have been
   * checked.
   */
  private SetClockPlaceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.threadExecutor = new SetClockPlaceThreadExecutorProvider(this, builder);
    this.postExecutionThread = new SetClockPlacePostExecutionThreadProvider(this, builder);
    this.appDataSource = ServiceRequestFactory.create(MembersInjectors.noOp());
    // builder.addClockPlaceModule is not null here, because build() supplies a default when it was
    // never set.
    this.addClockPlaceRepository =
    		DataBindingRepositoryFactory.create(
            builder.addClockPlaceModule, appDataSource);
    this.addClockPlaceUseCase =
        UseCaseImplFactory.create(
            MembersInjectors.noOp(), threadExecutor, postExecutionThread, addClockPlaceRepository);
    // Uses the same OkFlagTaskModule instance as the repository, with the UseCaseImpl provider
    // built just above.
    this.clockPlaceUseCase =
        ClockPlaceUseCaseFactory.create(
            builder.addClockPlaceModule, addClockPlaceUseCase);
    this.activity = ActivityFactory.create(builder.activityModule);
    // The presenter receives the UseCase provider and the Activity provider from the
    // ActivityModule.
    this.presenter =
        AddMemberPresenterFactory.create(
            clockPlaceUseCase, activity);
    // The members injector gets a no-op injector and the presenter provider.
    this.activityInjector =
        SetClockPlaceActivityMembersInjector.create(
            MembersInjectors.noOp(), presenter);
  }

  @Override
  public void inject(SetClockPlaceActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Collects the modules and the application component before the component can be built; required
   * parts are checked only in build().
   */
  public static final class Builder {
    private OkFlagTaskModule addClockPlaceModule;

    private ActivityModule activityModule;

    /**
     * Package-private with no setter method; initialize() is the public way to fill it.
     */
    ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in this order: activityModule is required, addClockPlaceModule gets a default,
     * then applicationComponent is required.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Lets callers skip clockPlaceModule(); a new OkFlagTaskModule is used instead.
      if (addClockPlaceModule == null) {
        this.addClockPlaceModule = new OkFlagTaskModule();
      }
      // Checked after the default is applied, so a failed build still leaves the default module
      // stored on the builder.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new SetClockPlaceComponent(this);
    }

    /**
     * Only stores the application component; a null argument fails here rather than in build().
     */
    public Builder initialize(ApplicationComponent applicationComponent) {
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
     * Sets the addClockPlaceModule field; rejects null, while leaving it unset falls back to the
     * default in build().
     */
    public Builder clockPlaceModule(OkFlagTaskModule addClockPlaceModule) {
      if (addClockPlaceModule == null) {
        throw new NullPointerException("addClockPlaceModule");
      }
      this.addClockPlaceModule = addClockPlaceModule;
      return this;
    }
  }
}
