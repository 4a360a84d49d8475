/*
 * Gives a BonusDetailsActivity its BonusDetailPresenter. An ItemListLoader goes through the
 * ItemListModule held in dwUseCaseModule to become an ObservableFactory. UseCaseImplFactory joins
 * that factory with the executor and post-execution thread from the ApplicationComponent.
 * BindUseCaseFactory then turns the UseCaseImpl into a UseCase through the same module, and the
 * presenter takes that use case, the Activity and a DetailConverter. Set applicationComponent and
 * activityModule, call build(), then inject().
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ItemListLoader;
import com.talletia.cloudservice.yige.data.remote.ItemListLoaderFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.BindUseCaseFactory;
import com.talletia.cloudservice.yige.di.ItemListModule;
import com.talletia.cloudservice.yige.di.ItemListRepositoryFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.DetailConverter;
import com.talletia.cloudservice.yige.mapper.DetailConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.BonusDetailPresenter;
import com.talletia.cloudservice.yige.presenter.BonusDetailPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.BonusDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.BonusDetailsActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for BonusDetailsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerBonusDetailsComponent implements BonusDetailsComponent {
  /**
   * Reads the executor from the ApplicationComponent on every get(); only UseCaseImplFactory
   * consumes it in this graph.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ItemListLoader> itemListLoaderProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * Concrete use case kept internal; the presenter only ever receives the UseCase derived from it
   * by BindUseCaseFactory.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<DetailConverter> detailConverterProvider;

  private Provider<BonusDetailPresenter> bonusDetailPresenterProvider;

  private MembersInjector<BonusDetailsActivity> bonusDetailsActivityMembersInjector;

  /**
   * The graph is fully wired once build() returns; the assert runs only with assertions enabled,
   * and build() always passes its own builder.
   */
  private DaggerBonusDetailsComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: loader, repository, UseCaseImpl, UseCase, presenter, injector, each built from
   * providers assigned before it, so reordering would pass null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The closure captures the builder and reads applicationComponent on each get(), so the
    // component keeps the builder reachable.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            if (provided == null) {
              // A null executor fails here when get() is called, not when the component is built.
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
    this.itemListLoaderProvider =
        ItemListLoaderFactory.create(MembersInjectors.noOp());
    // dwUseCaseModule is guaranteed non-null by build(); the same ItemListModule instance is
    // passed to BindUseCaseFactory below.
    this.observableFactoryProvider =
        ItemListRepositoryFactory.create(builder.dwUseCaseModule, itemListLoaderProvider);
    // The typed no-op injector injects no fields into the UseCaseImpl; only the three providers
    // feed it.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        BindUseCaseFactory.create(builder.dwUseCaseModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.detailConverterProvider =
        DetailConverterFactory.create();
    // Argument order is use case, Activity, converter; the three types differ, so a misordering
    // would not compile.
    this.bonusDetailPresenterProvider =
        BonusDetailPresenterFactory.create(useCaseProvider, activityProvider, detailConverterProvider);
    this.bonusDetailsActivityMembersInjector =
        BonusDetailsActivityInjector.create(MembersInjectors.noOp(), bonusDetailPresenterProvider);
  }

  /**
   * Delegates to the injector created last in initialize(); it can be called for any number of
   * activities.
   */
  @Override
  public void inject(BonusDetailsActivity bonusDetailsActivity) {
    bonusDetailsActivityMembersInjector.injectMembers(bonusDetailsActivity);
  }

  /**
   * Setters chain and throw NullPointerException at once on null; the field and setter for the
   * ItemListModule are named dwUseCaseModule.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private ItemListModule dwUseCaseModule;

    private Builder() {}

    /**
     * Example: builder().activityModule(m).build() throws IllegalStateException for
     * applicationComponent. Setting both makes build() create an ItemListModule, which stays in
     * the builder and is reused by any later build().
     */
    public BonusDetailsComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // The ItemListModule is the only optional input; a default is made with its no-argument
      // constructor.
      if (dwUseCaseModule == null) {
        this.dwUseCaseModule = new ItemListModule();
      }
      return new DaggerBonusDetailsComponent(this);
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

    public Builder dwUseCaseModule(ItemListModule dwUseCaseModule) {
      if (dwUseCaseModule == null) {
        throw new NullPointerException("dwUseCaseModule");
      }
      this.dwUseCaseModule = dwUseCaseModule;
      return this;
    }
  }
}
