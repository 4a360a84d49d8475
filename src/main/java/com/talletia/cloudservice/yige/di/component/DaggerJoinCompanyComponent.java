/*
 * Builds the dependency graph that gives JoinCompanyFailActivity its CompanyPresenter. The chain
 * starts from a company-user loader, whose members injector fills it with a data-cache manager,
 * and feeds a repository. A UseCaseImpl combines that repository with the application component's
 * thread executor and post-execution thread, and CompanyUserModule then exposes it as a UseCase.
 * The presenter joins that use case with a converter and the activity, and inject() writes it into
 * the activity. The Builder needs an ApplicationComponent and an ActivityModule; a
 * CompanyUserModule, held as lcModule, is created if none is given.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoaderFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CompanyUserModule;
import com.talletia.cloudservice.yige.di.CompanyUserRepositoryFactory;
import com.talletia.cloudservice.yige.di.CompanyUserUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.CompanyPresenter;
import com.talletia.cloudservice.yige.presenter.CompanyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.JoinCompanyFailActivity;
import com.talletia.cloudservice.yige.view.activity.JoinCompanyFailMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for JoinCompanyFailActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerJoinCompanyComponent implements JoinCompanyComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CompanyUserLoader> companyUserLoaderProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * Holds the concrete use case separately from useCaseProvider; the module receives this provider
   * and turns it into the UseCase the presenter asks for.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<CompanyUserConverter> companyUserConverterProvider;

  private Provider<Activity> activityProvider;

  private Provider<CompanyPresenter> companyPresenterProvider;

  /**
   * Assigned last because it captures companyPresenterProvider; inject() is its one caller.
   */
  private MembersInjector<JoinCompanyFailActivity> joinCompanyFailActivityMembersInjector;

  private DaggerJoinCompanyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() reads builder.applicationComponent at call time rather than a cached value, so
    // the Builder should not be re-pointed after build(). A null executor fails here with
    // NullPointerException instead of deep inside the use case.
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
    // The loader's members injector skips the BaseApiRequest supertype (noOp) and fills the
    // loader's own fields from DataCacheManagerFactory.
    this.companyUserLoaderProvider =
        CompanyUserLoaderFactory.create(com.talletia.cloudservice.yige.data.remote.CompanyUserLoaderMembersInjector.create(MembersInjectors.<com.talletia.cloudservice.yige.data.remote.BaseApiRequest>noOp(), com.talletia.cloudservice.yige.data.cache.sync.DataCacheManagerFactory.create()));
    this.observableFactoryProvider =
        CompanyUserRepositoryFactory.create(builder.lcModule, companyUserLoaderProvider);
    // Order matters: both executor providers and observableFactoryProvider must be assigned above
    // this line, because their current field values are passed in; a reordering would hand the
    // factory null.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // lcModule is the same instance passed to the repository factory, so both bindings come from
    // one module object, which build() guarantees is non-null.
    this.useCaseProvider =
        CompanyUserUseCaseFactory.create(builder.lcModule, useCaseImplProvider);
    this.companyUserConverterProvider =
        CompanyUserConverterFactory.create();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Joins the use-case chain with the converter and the activity taken from activityModule, in
    // the order use case, converter, activity.
    this.companyPresenterProvider =
        CompanyPresenterFactory.create(useCaseProvider, companyUserConverterProvider, activityProvider);
    // noOp() covers the activity's supertype, so the presenter field is what this injector writes.
    this.joinCompanyFailActivityMembersInjector =
        JoinCompanyFailMembersInjector.create(MembersInjectors.noOp(), companyPresenterProvider);
  }

  /**
   * Call after the activity exists and before it touches its presenter; each call runs the
   * injector again on the given instance.
   */
  @Override
  public void inject(JoinCompanyFailActivity joinCompanyFailActivity) {
    joinCompanyFailActivityMembersInjector.injectMembers(joinCompanyFailActivity);
  }

  /**
   * Gathers the parts for one component. Setters throw NullPointerException on null right away,
   * and build() throws IllegalStateException for a required part never set.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private CompanyUserModule lcModule;

    private Builder() {}

    /**
     * Example: builder().applicationComponent(app).activityModule(mod).build() creates a new
     * CompanyUserModule. If both required parts are missing, the message names
     * applicationComponent, because that check comes first.
     */
    public JoinCompanyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (lcModule == null) {
        this.lcModule = new CompanyUserModule();
      }
      return new DaggerJoinCompanyComponent(this);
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

    /**
     * Optional, since build() supplies a default CompanyUserModule; null is still rejected at
     * once.
     */
    public Builder lcModule(CompanyUserModule lcModule) {
      if (lcModule == null) {
        throw new NullPointerException("lcModule");
      }
      this.lcModule = lcModule;
      return this;
    }
  }
}
