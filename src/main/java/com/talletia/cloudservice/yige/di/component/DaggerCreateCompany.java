/*
 * Wires CreateCompanyActivity to a LoginCompanyPresenter built from two use cases that LoginModule
 * supplies. A login chain starts from CompanyUserLoader and a create-company chain from
 * OkFlagApplyTask; each becomes an ObservableFactory and then a UseCase on the shared executor
 * providers. A CompanyUserConverter and the Activity from ActivityModule complete the presenter's
 * inputs. The builder's setters have capitalised names, yet the application component and the
 * activity module are still mandatory before build().
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoaderFactory;
import com.talletia.cloudservice.yige.data.remote.OkFlagApplyTask;
import com.talletia.cloudservice.yige.data.remote.OkFlagApplyTaskFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.LoginModule;
import com.talletia.cloudservice.yige.di.LoginModule_ProvideCreateCompanyRepositoryFactory;
import com.talletia.cloudservice.yige.di.LoginModule_ProvideCreateCompanyUseCaseFactory;
import com.talletia.cloudservice.yige.di.LoginModule_ProvideLoginRepositoryFactory;
import com.talletia.cloudservice.yige.di.LoginModule_ProvideLoginUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverter;
import com.talletia.cloudservice.yige.mapper.CompanyUserConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.LoginCompanyPresenter;
import com.talletia.cloudservice.yige.presenter.LoginCompanyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.CreateCompanyActivity;
import com.talletia.cloudservice.yige.view.activity.CreateCompanyActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for CreateCompanyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerCreateCompany implements CreateCompany {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<CompanyUserLoader> companyUserLoaderProvider;

  /**
   * The login and create-company repositories share the ObservableFactory type, so only the
   * factory used to build each field keeps them apart.
   */
  private Provider<ObservableFactory> loginRepositoryProvider;

  private Provider<UseCase> loginUseCaseProvider;

  private Provider<OkFlagApplyTask> okFlagApplyTaskProvider;

  private Provider<ObservableFactory> createCompanyRepositoryProvider;

  private Provider<UseCase> createCompanyUseCaseProvider;

  private Provider<CompanyUserConverter> companyUserConverterProvider;

  private Provider<Activity> activityProvider;

  private Provider<LoginCompanyPresenter> loginCompanyPresenterProvider;

  private MembersInjector<CreateCompanyActivity> createCompanyActivityMembersInjector;

  private DaggerCreateCompany(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Looks up builder.applicationComponent on each get(), which keeps the Builder referenced. A
    // null from threadExecutor() throws when a dependent object asks for it, not during build().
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
    // Unlike the other request provider in this class, this one gets
    // CompanyUserLoaderMembersInjector instead of a plain no-op. That injector is built from a
    // no-op injector for BaseApiRequest and a provider from DataCacheManagerFactory.create().
    this.companyUserLoaderProvider =
        CompanyUserLoaderFactory.create(com.talletia.cloudservice.yige.data.remote.CompanyUserLoaderMembersInjector.create(MembersInjectors.<com.talletia.cloudservice.yige.data.remote.BaseApiRequest>noOp(), com.talletia.cloudservice.yige.data.cache.sync.DataCacheManagerFactory.create()));
    // builder.memberModule holds the LoginModule, and the same instance serves all four
    // LoginModule factory calls below.
    this.loginRepositoryProvider =
        LoginModule_ProvideLoginRepositoryFactory.create(builder.memberModule, companyUserLoaderProvider);
    this.loginUseCaseProvider =
        LoginModule_ProvideLoginUseCaseFactory.create(builder.memberModule, threadExecutorProvider, postExecutionThreadProvider, loginRepositoryProvider);
    this.okFlagApplyTaskProvider =
        OkFlagApplyTaskFactory.create(MembersInjectors.noOp());
    this.createCompanyRepositoryProvider =
        LoginModule_ProvideCreateCompanyRepositoryFactory.create(builder.memberModule, okFlagApplyTaskProvider);
    this.createCompanyUseCaseProvider =
        LoginModule_ProvideCreateCompanyUseCaseFactory.create(builder.memberModule, threadExecutorProvider, postExecutionThreadProvider, createCompanyRepositoryProvider);
    // Needs no inputs, so it only has to exist before the presenter provider is created.
    this.companyUserConverterProvider =
        CompanyUserConverterFactory.create();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The two UseCase providers are told apart only by position, with login first and
    // create-company second; swapping them compiles but hands each to the other's parameter.
    this.loginCompanyPresenterProvider =
        LoginCompanyPresenterFactory.newInstance(loginUseCaseProvider, createCompanyUseCaseProvider, companyUserConverterProvider, activityProvider);
    this.createCompanyActivityMembersInjector =
        CreateCompanyActivityMembersInjector.create(MembersInjectors.noOp(), loginCompanyPresenterProvider);
  }

  @Override
  public void inject(CreateCompanyActivity createCompanyActivity) {
    createCompanyActivityMembersInjector.injectMembers(createCompanyActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private LoginModule memberModule;

    private Builder() {}

    /**
     * applicationComponent is checked before activityModule, so with neither set the error names
     * applicationComponent. An absent LoginModule is replaced with a new one rather than failing.
     */
    public CreateCompany build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (memberModule == null) {
        this.memberModule = new LoginModule();
      }
      return new DaggerCreateCompany(this);
    }

    /**
     * Callers must use these capitalised setter names; a null argument fails at once with a
     * NullPointerException naming the parameter.
     */
    public Builder ApplicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    public Builder ActivityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Stores the LoginModule in memberModule, and the exception message uses that field name, not
     * the type.
     */
    public Builder MemberModule(LoginModule memberModule) {
      if (memberModule == null) {
        throw new NullPointerException("memberModule");
      }
      this.memberModule = memberModule;
      return this;
    }
  }
}
