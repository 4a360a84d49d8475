/*
 * Builds the graph behind SelectActorActivity's LoginPresenter2. A CompanyUserLoader feeds the
 * CompanyModule repository, UseCaseImpl joins it with the application component's thread executor
 * and post-execution thread, and CompanyModule exposes the result as a UseCase. The presenter
 * receives that use case, a CompanyUserConverter and the activity. Unlike the request types in the
 * other components, the loader's factory here gets a real members injector for the loader's own
 * injected members.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoaderFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CompanyModule;
import com.talletia.cloudservice.yige.di.CompanyModuleRepositoryFactory;
import com.talletia.cloudservice.yige.di.CompanyModuleUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.LoginPresenter2;
import com.talletia.cloudservice.yige.presenter.LoginPresenterFactory2;
import com.talletia.cloudservice.yige.view.activity.SelectActorActivity;
import com.talletia.cloudservice.yige.view.activity.SelectActorMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SelectActorActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SelectActorComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The only request in this graph; its members injector supplies a provider from
   * DataCacheManagerFactory.create() for the loader's own members and does nothing for the
   * BaseApiRequest supertype.
   */
  private Provider<CompanyUserLoader> companyUserLoaderProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<CompanyUserConverter> companyUserConverterProvider;

  private Provider<Activity> activityProvider;

  private Provider<LoginPresenter2> loginPresenter2Provider;

  private MembersInjector<SelectActorActivity> selectActorActivityMembersInjector;

  private SelectActorComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Holds the builder, so each get() asks builder.appComponent for the executor; a null result
    // throws NullPointerException there, not in build().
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
    // Must precede observableFactoryProvider, which receives this field's value when it is
    // created.
    this.companyUserLoaderProvider =
        CompanyUserLoaderFactory.create(com.talletia.cloudservice.yige.data.remote.CompanyUserLoaderMembersInjector.create(MembersInjectors.<com.talletia.cloudservice.yige.data.remote.BaseApiRequest>noOp(), com.talletia.cloudservice.yige.data.cache.sync.DataCacheManagerFactory.create()));
    this.observableFactoryProvider =
        CompanyModuleRepositoryFactory.create(builder.companyModule, companyUserLoaderProvider);
    // The explicit type argument makes noOp() a MembersInjector<UseCaseImpl>, which injects
    // nothing.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // The same companyModule instance builds both the repository and this UseCase binding.
    this.useCaseProvider =
        CompanyModuleUseCaseFactory.create(builder.companyModule, useCaseImplProvider);
    this.companyUserConverterProvider =
        CompanyUserConverterFactory.create();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Argument order is use case, converter, activity, and all three fields, activityProvider
    // included, are assigned just above, as the factory requires.
    this.loginPresenter2Provider =
        LoginPresenterFactory2.create(useCaseProvider, companyUserConverterProvider, activityProvider);
    // Passes only the presenter provider; the activity's supertypes receive nothing from noOp().
    this.selectActorActivityMembersInjector =
        SelectActorMembersInjector.create(MembersInjectors.noOp(), loginPresenter2Provider);
  }

  /**
   * Each call runs the injector on the given activity; nothing stops the same component from
   * serving several calls.
   */
  public void inject(SelectActorActivity selectActorActivity) {
    selectActorActivityMembersInjector.injectMembers(selectActorActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private CompanyModule companyModule;

    private Builder() {}

    /**
     * appComponent and activityModule must be set or IllegalStateException is thrown;
     * companyModule defaults to a new CompanyModule.
     */
    public SelectActorComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (companyModule == null) {
        this.companyModule = new CompanyModule();
      }
      return new SelectActorComponent(this);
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
     * Rejects null; needed only to supply a particular CompanyModule instead of the default one.
     */
    public Builder companyModule(CompanyModule companyModule) {
      if (companyModule == null) {
        throw new NullPointerException("companyModule");
      }
      this.companyModule = companyModule;
      return this;
    }
  }
}
