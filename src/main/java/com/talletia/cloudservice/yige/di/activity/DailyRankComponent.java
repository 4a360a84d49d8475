/*
 * Assembles the objects a DailyRankFragment depends on and hands them over when inject() is
 * called. The thread executor and post-execution thread come from the supplied
 * ApplicationComponent. A PageListTask feeds CommonModule's ObservableFactory, which UseCaseImpl
 * combines with those executors, and CommonModule then exposes the result as a UseCase. That use
 * case, the Activity held by ActivityModule and a RankMapper are passed into a DataListPresenter,
 * and the fragment's members injector sets that presenter. Get an instance only through builder(),
 * set the application component and activity module, and call build() before inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.PageListTask;
import com.talletia.cloudservice.yige.data.remote.PageListTaskFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.CommonModule;
import com.talletia.cloudservice.yige.di.CommonRepositoryFactory;
import com.talletia.cloudservice.yige.di.CommonUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.RankMapper;
import com.talletia.cloudservice.yige.mapper.RankMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.DataListPresenter;
import com.talletia.cloudservice.yige.presenter.DataListPresenterFactory;
import com.talletia.cloudservice.yige.view.fragment.DailyRankFragment;
import com.talletia.cloudservice.yige.view.fragment.DailyRankFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for DailyRankFragment, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DailyRankComponent {
  /**
   * Serves the Activity held by the ActivityModule and is consumed only by the presenter provider,
   * which needs it to be assigned first.
   */
  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PageListTask> pageListTaskProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<RankMapper> rankMapperProvider;

  private Provider<DataListPresenter> dataListPresenterProvider;

  private MembersInjector<DailyRankFragment> dailyRankFragmentMembersInjector;

  private DailyRankComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Asks the application component on every get() instead of once, so it reads
    // builder.applicationComponent at call time. A null answer becomes a NullPointerException, so
    // UseCaseImpl is never handed a null executor.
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
    // Same lazy lookup and null guard as the executor above, for the thread that results are
    // delivered on.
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
    // The no-op injector means the PageListTask gets no field injection after it is constructed.
    this.pageListTaskProvider =
        PageListTaskFactory.create(MembersInjectors.noOp());
    // Each provider must be assigned before any later line that passes it on. Swapping two of
    // these assignments would give the consuming factory a null field instead of a provider.
    this.observableFactoryProvider =
        CommonRepositoryFactory.create(builder.commonModule, pageListTaskProvider);
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        CommonUseCaseFactory.create(builder.commonModule, useCaseImplProvider);
    // Takes no inputs, so its position only has to come before the presenter that uses it.
    this.rankMapperProvider =
        RankMapperFactory.getInstance();
    this.dataListPresenterProvider =
        DataListPresenterFactory.newInstance(activityProvider, useCaseProvider, rankMapperProvider);
    // Assigned last because it needs the presenter provider, which in turn reaches every provider
    // above.
    this.dailyRankFragmentMembersInjector =
        DailyRankFragment_MembersInjector.create(dataListPresenterProvider);
  }

  /**
   * The fragment must already exist; this component only fills its injected fields and neither
   * creates nor keeps it.
   */
  public void inject(DailyRankFragment dailyRankFragment) {
    dailyRankFragmentMembersInjector.injectMembers(dailyRankFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private CommonModule commonModule;

    private Builder() {}

    /**
     * The application component and activity module have no defaults and fail here with
     * IllegalStateException. A missing CommonModule is replaced by a fresh default instance, so
     * setting it is optional.
     */
    public DailyRankComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      return new DailyRankComponent(this);
    }

    /**
     * Null is rejected at once, so the checks in build() fire only when a setter was never called.
     * Calling a setter again replaces the earlier value.
     */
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

    public Builder commonModule(CommonModule commonModule) {
      if (commonModule == null) {
        throw new NullPointerException("commonModule");
      }
      this.commonModule = commonModule;
      return this;
    }
  }
}
