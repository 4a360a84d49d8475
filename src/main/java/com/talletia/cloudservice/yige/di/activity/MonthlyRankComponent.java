/*
 * Builds and injects the dependencies of MonthlyRankFragment. The Builder requires an
 * ApplicationComponent under the name dependencies and an ActivityModule, and it creates a
 * GroupBindingModule when none is given. initialize() turns an item-list request into a
 * repository, wraps that in a UseCaseImpl with the shared executors, and exposes it as a UseCase
 * through GroupBindingModule. The Activity, that use case and an AwardMapper form the
 * ApplyListPresenter provider, which inject() passes to the fragment's injector.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ItemListRequest2;
import com.talletia.cloudservice.yige.data.remote.ItemListRequestFactory2;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.GroupBindingModule;
import com.talletia.cloudservice.yige.di.GroupBindingRepositoryFactory;
import com.talletia.cloudservice.yige.di.GroupBindingUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.AwardMapper;
import com.talletia.cloudservice.yige.mapper.AwardMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ApplyListPresenter;
import com.talletia.cloudservice.yige.presenter.ApplyListPresenterFactory;
import com.talletia.cloudservice.yige.view.fragment.MonthlyRankFragment;
import com.talletia.cloudservice.yige.view.fragment.MonthlyRankFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for MonthlyRankFragment, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class MonthlyRankComponent {
  /**
   * Assigned first, but it depends only on the builder's ActivityModule, so its position among the
   * assignments does not matter.
   */
  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ItemListRequest2> itemListRequest2Provider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<AwardMapper> awardMapperProvider;

  private Provider<ApplyListPresenter> applyListPresenterProvider;

  private MembersInjector<MonthlyRankFragment> monthlyRankFragmentMembersInjector;

  /**
   * Only build() calls this, with its own checked builder.
   */
  private MonthlyRankComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Apart from the Activity provider, each create() takes fields assigned above it: request, then
   * repository, then UseCaseImpl, then UseCase, then presenter. Reordering them would pass a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Calls dependencies.threadExecutor() through the captured builder on every get(); a null
    // result throws NullPointerException only when the executor is requested.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.dependencies.threadExecutor();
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
            PostExecutionThread provided = builder.dependencies.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.itemListRequest2Provider =
        ItemListRequestFactory2.create(MembersInjectors.noOp());
    // GroupBindingModule supplies both the repository and the UseCase binding, so a replacement
    // module passed to the Builder affects both.
    this.observableFactoryProvider =
        GroupBindingRepositoryFactory.create(builder.groupBindingModule, itemListRequest2Provider);
    // The explicit UseCaseImpl type argument types the no-op injector; the implementation gets the
    // two executor providers and the repository provider.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        GroupBindingUseCaseFactory.create(builder.groupBindingModule, useCaseImplProvider);
    // Obtained without any providers, so the mapper takes nothing from this graph.
    this.awardMapperProvider =
        AwardMapperFactory.getInstance();
    // The Activity comes first in this call, ahead of the use case and the mapper.
    this.applyListPresenterProvider =
        ApplyListPresenterFactory.create(activityProvider, useCaseProvider, awardMapperProvider);
    // The first argument is a no-op injector, so the presenter is the only value this graph sets
    // on the fragment.
    this.monthlyRankFragmentMembersInjector =
        MonthlyRankFragmentMembersInjector.create(MembersInjectors.noOp(), applyListPresenterProvider);
  }

  /**
   * Runs the injector on the given fragment; call it before the fragment reads its presenter, and
   * each call injects again.
   */
  public void inject(MonthlyRankFragment monthlyRankFragment) {
    monthlyRankFragmentMembersInjector.injectMembers(monthlyRankFragment);
  }

  public static final class Builder {
    private ApplicationComponent dependencies;

    private ActivityModule activityModule;

    private GroupBindingModule groupBindingModule;

    private Builder() {}

    /**
     * dependencies and activityModule fail with IllegalStateException when unset. A missing
     * GroupBindingModule is created and stored, so a repeated build() shares that instance.
     */
    public MonthlyRankComponent build() {
      if (dependencies == null) {
        throw new IllegalStateException("dependencies must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (groupBindingModule == null) {
        this.groupBindingModule = new GroupBindingModule();
      }
      return new MonthlyRankComponent(this);
    }

    /**
     * Null fails immediately; the last value given wins, and the builder is returned so the calls
     * can be chained.
     */
    public Builder dependencies(ApplicationComponent dependencies) {
      if (dependencies == null) {
        throw new NullPointerException("dependencies");
      }
      this.dependencies = dependencies;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder groupBindingModule(GroupBindingModule groupBindingModule) {
      if (groupBindingModule == null) {
        throw new NullPointerException("groupBindingModule");
      }
      this.groupBindingModule = groupBindingModule;
      return this;
    }
  }
}
