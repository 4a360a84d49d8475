/*
 * Assembles YearlyRankFragment's dependencies and delivers them through inject(). A DataListLoader
 * feeds DefaultBindingModule's repository binding, which yields an ObservableFactory. A
 * UseCaseImpl joins that factory with the executors borrowed from the application component, and
 * the module republishes it as a UseCase. ListPresenter combines the Activity, that use case and
 * an AwardMapper, and its provider is the only thing handed to the fragment's members injector.
 * The expected sequence is builder(), appComponent(), activityModule(), build() and then inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.DataListLoader;
import com.talletia.cloudservice.yige.data.remote.DataListLoaderFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DefaultBindingModule;
import com.talletia.cloudservice.yige.di.DefaultRepositoryFactory2;
import com.talletia.cloudservice.yige.di.DefaultUseCaseFactory2;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.AwardMapper;
import com.talletia.cloudservice.yige.mapper.AwardMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ListPresenter;
import com.talletia.cloudservice.yige.presenter.ListPresenterFactory;
import com.talletia.cloudservice.yige.view.fragment.YearlyRankFragment;
import com.talletia.cloudservice.yige.view.fragment.YearlyRankFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for YearlyRankFragment, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerYearlyRankComponent implements YearlyRankComponent {
  /**
   * Assigned first in initialize(), which is harmless because nothing else needs it until
   * listPresenterProvider.
   */
  private Provider<Activity> activityProvider;

  /**
   * Every get() asks the appComponent held by the Builder, so this component creates no executor
   * of its own.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<DataListLoader> dataListLoaderProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * Exists only to feed useCaseProvider, which exposes its value under the UseCase type that
   * ListPresenter takes.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<AwardMapper> awardMapperProvider;

  private Provider<ListPresenter> listPresenterProvider;

  private MembersInjector<YearlyRankFragment> yearlyRankFragmentMembersInjector;

  /**
   * Reachable only from Builder.build(); the assert runs only when the JVM has assertions enabled.
   */
  private DaggerYearlyRankComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields as they are at each call, so every field must be
   * assigned above the line that passes it on. In the data chain that order is loader, repository,
   * UseCaseImpl, UseCase, then the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            // builder.appComponent is read on each get(), not while initialize() runs, so the
            // Builder stays reachable with this component.
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            if (provided == null) {
              // Fails with NullPointerException when the application component returns null,
              // before the executor reaches UseCaseImpl.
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
    // With a no-op injector, the DataListLoader built here gets no fields filled from this graph.
    this.dataListLoaderProvider =
        DataListLoaderFactory.create(MembersInjectors.noOp());
    // builder.defaultBindingModule is never null here because build() substitutes a new
    // DefaultBindingModule when none was set.
    this.observableFactoryProvider =
        DefaultRepositoryFactory2.create(builder.defaultBindingModule, dataListLoaderProvider);
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        DefaultUseCaseFactory2.create(builder.defaultBindingModule, useCaseImplProvider);
    // getInstance() takes no inputs, so the mapper depends on nothing else in this component.
    this.awardMapperProvider =
        AwardMapperFactory.getInstance();
    // The Activity comes first here, unlike the other presenters in this package; all three
    // provider types differ, so a misordered call fails to compile rather than mixing up the
    // providers.
    this.listPresenterProvider =
        ListPresenterFactory.create(activityProvider, useCaseProvider, awardMapperProvider);
    this.yearlyRankFragmentMembersInjector =
        YearlyRankFragment_MembersInjector.create(listPresenterProvider);
  }

  /**
   * Must run after build(); each call runs the same members injector on the given fragment.
   */
  @Override
  public void inject(YearlyRankFragment yearlyRankFragment) {
    yearlyRankFragmentMembersInjector.injectMembers(yearlyRankFragment);
  }

  /**
   * Setters throw NullPointerException for null at once, while required values that were never set
   * are only reported by build().
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private DefaultBindingModule defaultBindingModule;

    private Builder() {}

    /**
     * appComponent and activityModule are required and raise IllegalStateException when missing,
     * while defaultBindingModule defaults to a new instance. For example, setting only
     * appComponent fails on the activityModule check.
     */
    public YearlyRankComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (defaultBindingModule == null) {
        this.defaultBindingModule = new DefaultBindingModule();
      }
      return new DaggerYearlyRankComponent(this);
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
     * Optional: call it only to replace the default DefaultBindingModule.
     */
    public Builder defaultBindingModule(DefaultBindingModule defaultBindingModule) {
      if (defaultBindingModule == null) {
        throw new NullPointerException("defaultBindingModule");
      }
      this.defaultBindingModule = defaultBindingModule;
      return this;
    }
  }
}
