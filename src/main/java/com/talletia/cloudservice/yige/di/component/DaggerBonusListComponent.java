/*
 * Gives a BonusListActivity its BonusListPresenter. A TransactionLoader goes through the
 * TransactionModule held in bonusListModule to become an ObservableFactory.
 * TransactionUseCaseFactory then builds the UseCase straight from that factory plus the executor
 * and post-execution thread from the ApplicationComponent, with no separate UseCaseImpl step. The
 * presenter combines that use case, the Activity and a CalendarEventConverter. Set
 * applicationComponent and activityModule, call build(), then inject().
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.TransactionLoader;
import com.talletia.cloudservice.yige.data.remote.TransactionLoaderFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.TransactionModule;
import com.talletia.cloudservice.yige.di.TransactionRepositoryFactory;
import com.talletia.cloudservice.yige.di.TransactionUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.CalendarEventConverter;
import com.talletia.cloudservice.yige.mapper.CalendarEventConverterFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.BonusListPresenter;
import com.talletia.cloudservice.yige.presenter.BonusListPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.BonusListActivity;
import com.talletia.cloudservice.yige.view.activity.BonusListActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for BonusListActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerBonusListComponent implements BonusListComponent {
  /**
   * Reads the executor from the ApplicationComponent on each get(); consumed only by
   * TransactionUseCaseFactory.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<TransactionLoader> transactionLoaderProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * The only use case in this graph, built by the module itself rather than from a UseCaseImpl
   * provider.
   */
  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<CalendarEventConverter> calendarEventConverterProvider;

  private Provider<BonusListPresenter> bonusListPresenterProvider;

  private MembersInjector<BonusListActivity> bonusListActivityMembersInjector;

  /**
   * All providers exist once build() returns; the assert is checked only with assertions enabled,
   * and build() always supplies its own builder.
   */
  private DaggerBonusListComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment depends only on fields set above it: loader, repository, use case, then
   * activity, converter, presenter and injector; reordering would pass null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures the builder and reads applicationComponent whenever get() runs, so the builder
    // stays reachable from the component.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            if (provided == null) {
              // A null from the ApplicationComponent is only detected here, when get() is called.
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
    this.transactionLoaderProvider =
        TransactionLoaderFactory.create(MembersInjectors.noOp());
    // bonusListModule holds a TransactionModule and is non-null because build() defaults it; the
    // same instance also feeds TransactionUseCaseFactory.
    this.observableFactoryProvider =
        TransactionRepositoryFactory.create(builder.bonusListModule, transactionLoaderProvider);
    this.useCaseProvider =
        TransactionUseCaseFactory.create(builder.bonusListModule, threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.calendarEventConverterProvider =
        CalendarEventConverterFactory.create();
    // Argument order is use case, Activity, converter; the types differ, so a misordering fails to
    // compile.
    this.bonusListPresenterProvider =
        BonusListPresenterFactory.create(useCaseProvider, activityProvider, calendarEventConverterProvider);
    this.bonusListActivityMembersInjector =
        BonusListActivityInjector.create(MembersInjectors.noOp(), bonusListPresenterProvider);
  }

  /**
   * Delegates to the injector assigned last in initialize(); the same injector is reused for every
   * activity.
   */
  @Override
  public void inject(BonusListActivity bonusListActivity) {
    bonusListActivityMembersInjector.injectMembers(bonusListActivity);
  }

  /**
   * Setters chain and throw NullPointerException on null at once; the TransactionModule setter and
   * field are named bonusListModule.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private TransactionModule bonusListModule;

    private Builder() {}

    /**
     * Example: builder().applicationComponent(app).build() throws IllegalStateException for
     * activityModule. Adding activityModule(m) succeeds and stores a new TransactionModule that
     * later builds on this builder reuse.
     */
    public BonusListComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // TransactionModule is the only optional input; its no-argument constructor provides the
      // default.
      if (bonusListModule == null) {
        this.bonusListModule = new TransactionModule();
      }
      return new DaggerBonusListComponent(this);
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

    public Builder bonusListModule(TransactionModule bonusListModule) {
      if (bonusListModule == null) {
        throw new NullPointerException("bonusListModule");
      }
      this.bonusListModule = bonusListModule;
      return this;
    }
  }
}
