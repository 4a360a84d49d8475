/*
 * Assembles WorkFragment's dependencies from two data chains that share the application
 * component's executors. ChangeCompanyModule turns a ChangeCompanyRepositoryImpl into an
 * ObservableFactory and then into a UseCase. HomeIndexModule does the same for a HomeRequest,
 * which, unlike the other requests, has its own members injected and also needs the application
 * Context. Both use cases, a BannerMapper and the Activity go into ChangeCompanyPresenter, whose
 * provider alone reaches the fragment's members injector. The expected sequence is builder(),
 * appComponent(), activityModule(), build() and then inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import android.content.Context;
import com.talletia.cloudservice.yige.data.remote.ChangeCompanyRepositoryImpl;
import com.talletia.cloudservice.yige.data.remote.HomeRequest;
import com.talletia.cloudservice.yige.data.remote.HomeRequestFactory;
import com.talletia.cloudservice.yige.data.remote.UserInfoRequestFactory2;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ChangeCompanyModule;
import com.talletia.cloudservice.yige.di.ChangeCompanyRepositoryFactory;
import com.talletia.cloudservice.yige.di.ChangeCompanyUseCaseFactory;
import com.talletia.cloudservice.yige.di.HomeIndexModule;
import com.talletia.cloudservice.yige.di.HomeIndexRepositoryFactory;
import com.talletia.cloudservice.yige.di.HomeIndexUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.BannerMapper;
import com.talletia.cloudservice.yige.mapper.BannerMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ChangeCompanyPresenter;
import com.talletia.cloudservice.yige.presenter.ChangeCompanyPresenterFactory;
import com.talletia.cloudservice.yige.view.fragment.WorkFragment;
import com.talletia.cloudservice.yige.view.fragment.WorkFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for WorkFragment, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerWorkComponent implements WorkComponent {
  /**
   * Every get() asks the appComponent held by the Builder, and both use-case chains below use
   * these same executor providers.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ChangeCompanyRepositoryImpl> changeCompanyRepositoryImplProvider;

  /**
   * This field and homeIndexRepositoryProvider share the type ObservableFactory, and the two
   * UseCase providers share a type too, so only the names keep the chains apart.
   */
  private Provider<ObservableFactory> changeCompanyRepositoryProvider;

  private Provider<UseCase> changeCompanyUseCaseProvider;

  /**
   * Borrowed from the application component and used only by homeRequestProvider.
   */
  private Provider<Context> contextProvider;

  private Provider<HomeRequest> homeRequestProvider;

  private Provider<ObservableFactory> homeIndexRepositoryProvider;

  private Provider<UseCase> homeIndexUseCaseProvider;

  private Provider<BannerMapper> bannerMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<ChangeCompanyPresenter> changeCompanyPresenterProvider;

  private MembersInjector<WorkFragment> workFragmentMembersInjector;

  /**
   * Reachable only from Builder.build(); the assert runs only when the JVM has assertions enabled.
   */
  private DaggerWorkComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields as they are at each call, so order matters. The
   * change-company chain needs only the executors, but contextProvider must be assigned before
   * homeRequestProvider, and both use cases before changeCompanyPresenterProvider, or those
   * factories would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            // builder.appComponent is read on each get(), not while initialize() runs, so the
            // Builder stays referenced.
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            if (provided == null) {
              // Fails with NullPointerException when the application component returns null,
              // before the executor reaches either use case.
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
    // The repository implementation comes from UserInfoRequestFactory2, with a no-op injector so
    // nothing is filled into it from this graph.
    this.changeCompanyRepositoryImplProvider =
        UserInfoRequestFactory2.create(MembersInjectors.noOp());
    this.changeCompanyRepositoryProvider =
        ChangeCompanyRepositoryFactory.create(builder.changeCompanyModule, changeCompanyRepositoryImplProvider);
    // Built directly by the module from the executors and the repository, with no intermediate
    // UseCaseImpl provider.
    this.changeCompanyUseCaseProvider =
        ChangeCompanyUseCaseFactory.create(builder.changeCompanyModule, threadExecutorProvider, postExecutionThreadProvider, changeCompanyRepositoryProvider);
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            // Asked of the application component on each get(), which with
            // DaggerApplicationComponent means going through its context factory again.
            Context provided = builder.appComponent.context();
            if (provided == null) {
              // A null Context stops here with NullPointerException rather than inside
              // HomeRequest.
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // HomeRequest's members injector is built inline from a no-op injector for BaseApiRequest and
    // four cache factories: data cache manager, permission, banner and sign. HomeRequestFactory
    // gets both that injector and contextProvider, which is why the Context factory must exist
    // above this line.
    this.homeRequestProvider =
        HomeRequestFactory.create(com.talletia.cloudservice.yige.data.remote.HomeRequestMembersInjector.create(MembersInjectors.<com.talletia.cloudservice.yige.data.remote.BaseApiRequest>noOp(), com.talletia.cloudservice.yige.data.cache.sync.DataCacheManagerFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.PermissionCacheFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.BannerCacheFactory.create(), com.talletia.cloudservice.yige.data.cache.sync.SignCacheFactory.create()), contextProvider);
    // builder.homeIndexModule is never null here because build() creates a default HomeIndexModule
    // when none was set.
    this.homeIndexRepositoryProvider =
        HomeIndexRepositoryFactory.create(builder.homeIndexModule, homeRequestProvider);
    this.homeIndexUseCaseProvider =
        HomeIndexUseCaseFactory.create(builder.homeIndexModule, threadExecutorProvider, postExecutionThreadProvider, homeIndexRepositoryProvider);
    // getInstance() takes no inputs, so the mapper depends on nothing else in this component.
    this.bannerMapperProvider =
        BannerMapperFactory.getInstance();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The two UseCase providers are told apart only by position: swapping
    // changeCompanyUseCaseProvider and homeIndexUseCaseProvider would compile but hand the
    // presenter each chain in the other's slot.
    this.changeCompanyPresenterProvider =
        ChangeCompanyPresenterFactory.create(changeCompanyUseCaseProvider, homeIndexUseCaseProvider, bannerMapperProvider, activityProvider);
    // The fragment's injector receives only the presenter provider.
    this.workFragmentMembersInjector =
        WorkFragment_MembersInjector.create(changeCompanyPresenterProvider);
  }

  /**
   * Must run after build(); each call runs the same members injector on the given fragment.
   */
  @Override
  public void inject(WorkFragment workFragment) {
    workFragmentMembersInjector.injectMembers(workFragment);
  }

  /**
   * Setters throw NullPointerException for null at once, while required values that were never set
   * are only reported by build().
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private ChangeCompanyModule changeCompanyModule;

    private HomeIndexModule homeIndexModule;

    private Builder() {}

    /**
     * appComponent and activityModule are required and raise IllegalStateException when missing;
     * both binding modules are optional and default to new instances. For example,
     * builder().appComponent(app).activityModule(m).build() creates a new ChangeCompanyModule and
     * a new HomeIndexModule.
     */
    public WorkComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (changeCompanyModule == null) {
        this.changeCompanyModule = new ChangeCompanyModule();
      }
      if (homeIndexModule == null) {
        this.homeIndexModule = new HomeIndexModule();
      }
      return new DaggerWorkComponent(this);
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
     * Optional: call it only to replace the default that build() would create.
     */
    public Builder changeCompanyModule(ChangeCompanyModule changeCompanyModule) {
      if (changeCompanyModule == null) {
        throw new NullPointerException("changeCompanyModule");
      }
      this.changeCompanyModule = changeCompanyModule;
      return this;
    }

    /**
     * Optional, like changeCompanyModule; a later call replaces the earlier value.
     */
    public Builder homeIndexModule(HomeIndexModule homeIndexModule) {
      if (homeIndexModule == null) {
        throw new NullPointerException("homeIndexModule");
      }
      this.homeIndexModule = homeIndexModule;
      return this;
    }
  }
}
