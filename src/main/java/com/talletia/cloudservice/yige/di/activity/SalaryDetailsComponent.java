/*
 * Builds the graph behind EmployeeSalaryDetailsActivity's presenter in one straight chain. A
 * NestedEntryLoader from ListFetcherFactory feeds a RepositoryModule repository, which combines
 * with the application component's thread executor and post-execution thread to form a UseCaseImpl
 * that the same module exposes as a UseCase. SalaryDetailPresenter receives that use case together
 * with the activity and a SectionMapper. The builder requires the application component and the
 * activity module and defaults the RepositoryModule, and inject() then fills the activity.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ListFetcherFactory;
import com.talletia.cloudservice.yige.data.remote.NestedEntryLoader;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.RepositoryModule;
import com.talletia.cloudservice.yige.di.RepositoryModuleRepositoryFactory;
import com.talletia.cloudservice.yige.di.RepositoryModuleUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.SectionMapper;
import com.talletia.cloudservice.yige.mapper.SectionMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.SalaryDetailPresenter;
import com.talletia.cloudservice.yige.presenter.SalaryDetailPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.EmployeeSalaryDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeSalaryDetailsActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for EmployeeSalaryDetailsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SalaryDetailsComponent {
  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Request feeding observableFactoryProvider; its factory is given a no-op members injector, so
   * no fields of the loader are injected.
   */
  private Provider<NestedEntryLoader> nestedEntryLoaderProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * The concrete use case; the module in useCaseProvider derives the UseCase that the presenter
   * sees from it.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<SectionMapper> sectionMapperProvider;

  private Provider<SalaryDetailPresenter> salaryDetailPresenterProvider;

  private MembersInjector<EmployeeSalaryDetailsActivity> employeeSalaryDetailsActivityMembersInjector;

  private SalaryDetailsComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Activity comes first here, but it only has to precede salaryDetailPresenterProvider; every
    // field must be assigned before the factory that takes it, because a factory gets the field's
    // value at that moment.
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Queries builder.appComponent on each get(), so the result depends on the builder staying as
    // build() left it; a null from the application component throws on that call, not in build().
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
    this.nestedEntryLoaderProvider =
        ListFetcherFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        RepositoryModuleRepositoryFactory.create(builder.getSalaryDetailsModule, nestedEntryLoaderProvider);
    // The explicit type argument pins noOp() to MembersInjector<UseCaseImpl>, an injector that
    // does nothing.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // The same getSalaryDetailsModule instance builds both the repository and this UseCase
    // binding.
    this.useCaseProvider =
        RepositoryModuleUseCaseFactory.create(builder.getSalaryDetailsModule, useCaseImplProvider);
    this.sectionMapperProvider =
        SectionMapperFactory.getInstance();
    // Argument order is activity, use case, mapper, which differs from SalaryListPresenterFactory
    // in SalaryResultComponent, so a call copied between them needs its arguments rechecked.
    this.salaryDetailPresenterProvider =
        SalaryDetailPresenterFactory.create(activityProvider, useCaseProvider, sectionMapperProvider);
    this.employeeSalaryDetailsActivityMembersInjector =
        EmployeeSalaryDetailsActivityMembersInjector.create(MembersInjectors.noOp(), salaryDetailPresenterProvider);
  }

  /**
   * Each call runs the members injector on the given activity, setting its presenter from
   * salaryDetailPresenterProvider.
   */
  public void inject(EmployeeSalaryDetailsActivity employeeSalaryDetailsActivity) {
    employeeSalaryDetailsActivityMembersInjector.injectMembers(employeeSalaryDetailsActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private RepositoryModule getSalaryDetailsModule;

    private Builder() {}

    /**
     * Requires appComponent and activityModule; if getSalaryDetailsModule was never set, a new
     * RepositoryModule is created here, so the field is never null when the constructor runs.
     */
    public SalaryDetailsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (getSalaryDetailsModule == null) {
        this.getSalaryDetailsModule = new RepositoryModule();
      }
      return new SalaryDetailsComponent(this);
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
     * Named like a getter but sets the module and returns the builder; null is rejected at once
     * with NullPointerException.
     */
    public Builder getSalaryDetailsModule(RepositoryModule getSalaryDetailsModule) {
      if (getSalaryDetailsModule == null) {
        throw new NullPointerException("getSalaryDetailsModule");
      }
      this.getSalaryDetailsModule = getSalaryDetailsModule;
      return this;
    }
  }
}
