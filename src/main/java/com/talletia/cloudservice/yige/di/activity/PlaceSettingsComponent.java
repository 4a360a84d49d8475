/*
 * Builds what a PlaceSettingsActivity needs to list and delete places and injects the resulting
 * PlaceManagePresenter into it. Two parallel chains share one PlaceListModule and the
 * application's thread executor and post-execution thread. An ArrayRequest feeds the list
 * repository and list use case, and an OkFlagSecondTask feeds the delete repository and delete use
 * case. Both use cases, a LocationMapper and the Activity go into the presenter, whose provider
 * the members injector uses. build() checks the inputs and the constructor's initialize() creates
 * every provider, so inject() can run on any built instance.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ArrayRequest;
import com.talletia.cloudservice.yige.data.remote.ArrayRequestFactory;
import com.talletia.cloudservice.yige.data.remote.OkFlagSecondTask;
import com.talletia.cloudservice.yige.data.remote.OkFlagSecondTaskFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DeletePlaceRepositoryFactory;
import com.talletia.cloudservice.yige.di.DeletePlaceUseCaseFactory;
import com.talletia.cloudservice.yige.di.GetPlaceListRepositoryFactory;
import com.talletia.cloudservice.yige.di.GetPlaceListUseCaseFactory;
import com.talletia.cloudservice.yige.di.PlaceListModule;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.LocationMapper;
import com.talletia.cloudservice.yige.mapper.LocationMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.PlaceManagePresenter;
import com.talletia.cloudservice.yige.presenter.PlaceManagePresenterFactory;
import com.talletia.cloudservice.yige.view.activity.PlaceSettingsActivity;
import com.talletia.cloudservice.yige.view.activity.PlaceSettingsActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for PlaceSettingsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class PlaceSettingsComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ArrayRequest> arrayRequestProvider;

  /**
   * Has the same type as deletePlaceRepositoryProvider, so swapping the two in initialize() would
   * still compile; only the field tells the list chain from the delete chain.
   */
  private Provider<ObservableFactory> getPlaceListRepositoryProvider;

  /**
   * Like deletePlaceUseCaseProvider it is a plain UseCase provider, so the presenter tells them
   * apart only by argument position in PlaceManagePresenterFactory.create().
   */
  private Provider<UseCase> getPlaceListUseCaseProvider;

  private Provider<OkFlagSecondTask> okFlagSecondTaskProvider;

  private Provider<ObservableFactory> deletePlaceRepositoryProvider;

  private Provider<UseCase> deletePlaceUseCaseProvider;

  private Provider<LocationMapper> locationMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<PlaceManagePresenter> placeManagePresenterProvider;

  private MembersInjector<PlaceSettingsActivity> placeSettingsActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which passes itself, so the assert holds; it is checked
   * only when assertions are enabled.
   */
  private PlaceSettingsComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fetches the executor from the application component on each get(), through the captured
    // builder, so that builder stays referenced by this component.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // A null from the application component is turned into an immediate
            // NullPointerException here, at the point where a use case asks for its executor.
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
    // create() sees the field values as they stand, so each request provider must be assigned
    // before the repository that consumes it. The no-op injector leaves the request without field
    // injection.
    this.arrayRequestProvider =
        ArrayRequestFactory.create(MembersInjectors.noOp());
    this.getPlaceListRepositoryProvider =
        GetPlaceListRepositoryFactory.create(builder.placeListModule, arrayRequestProvider);
    // The list and delete use cases share both executor providers and the same placeListModule
    // instance, so a module passed to the builder affects both chains.
    this.getPlaceListUseCaseProvider =
        GetPlaceListUseCaseFactory.create(builder.placeListModule, threadExecutorProvider, postExecutionThreadProvider, getPlaceListRepositoryProvider);
    this.okFlagSecondTaskProvider =
        OkFlagSecondTaskFactory.create(MembersInjectors.noOp());
    // Mirrors the list chain: the OkFlagSecondTask provider goes through the module into the
    // delete repository, which then feeds deletePlaceUseCaseProvider below.
    this.deletePlaceRepositoryProvider =
        DeletePlaceRepositoryFactory.create(builder.placeListModule, okFlagSecondTaskProvider);
    this.deletePlaceUseCaseProvider =
        DeletePlaceUseCaseFactory.create(builder.placeListModule, threadExecutorProvider, postExecutionThreadProvider, deletePlaceRepositoryProvider);
    // Needs no module or provider inputs; it is used as returned by of().
    this.locationMapperProvider =
        LocationMapperFactory.of();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The order is list use case, delete use case, mapper, activity, matching this factory's
    // parameters. Swapping the two use cases compiles because both are UseCase providers.
    this.placeManagePresenterProvider =
        PlaceManagePresenterFactory.create(getPlaceListUseCaseProvider, deletePlaceUseCaseProvider, locationMapperProvider, activityProvider);
    this.placeSettingsActivityMembersInjector =
        PlaceSettingsActivity_MembersInjector.create(placeManagePresenterProvider);
  }

  /**
   * Valid on any built component; it hands the activity to the members injector, which draws its
   * presenter from placeManagePresenterProvider.
   */
  public void inject(PlaceSettingsActivity placeSettingsActivity) {
    placeSettingsActivityMembersInjector.injectMembers(placeSettingsActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private PlaceListModule placeListModule;

    private Builder() {}

    /**
     * Fails fast if appComponent or activityModule was never set. A missing PlaceListModule gets a
     * default that is stored on the builder, so repeated build() calls share it.
     */
    public PlaceSettingsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (placeListModule == null) {
        this.placeListModule = new PlaceListModule();
      }
      return new PlaceSettingsComponent(this);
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

    /**
     * Use it to replace the default module. It must be called before build(), since the module is
     * read only during initialize().
     */
    public Builder placeListModule(PlaceListModule placeListModule) {
      if (placeListModule == null) {
        throw new NullPointerException("placeListModule");
      }
      this.placeListModule = placeListModule;
      return this;
    }
  }
}
