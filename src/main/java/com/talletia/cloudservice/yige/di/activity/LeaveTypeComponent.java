/*
 * Builds the chain that gives LeaveTypeActivity an ItemListPresenter. A LeaveTypeRequest feeds a
 * repository from LeaveTypeModule. UseCaseImplFactory combines that repository with the app-wide
 * executors, and LeaveTypeModule then exposes the result as the UseCase the presenter takes,
 * together with the Activity and a QuotaMapper. The required call order is builder(),
 * appComponent(), activityModule(), build(), then inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.LeaveTypeRequest;
import com.talletia.cloudservice.yige.data.remote.LeaveTypeRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.LeaveTypeModule;
import com.talletia.cloudservice.yige.di.LeaveTypeRepositoryFactory;
import com.talletia.cloudservice.yige.di.LeaveTypeUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.QuotaMapper;
import com.talletia.cloudservice.yige.mapper.QuotaMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ItemListPresenter;
import com.talletia.cloudservice.yige.presenter.ItemListPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.LeaveTypeActivity;
import com.talletia.cloudservice.yige.view.activity.LeaveTypeActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for LeaveTypeActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class LeaveTypeComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<LeaveTypeRequest> leaveTypeRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * Concrete use case; useCaseProvider is derived from it and is the only one the presenter sees.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<QuotaMapper> quotaMapperProvider;

  private Provider<ItemListPresenter> itemListPresenterProvider;

  private MembersInjector<LeaveTypeActivity> leaveTypeActivityMembersInjector;

  private LeaveTypeComponent(final Builder builder) {
    // build() is the only caller and passes itself, so the assert cannot fail; it runs only with
    // assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The app component is looked up on every get(), so a later appComponent() call on the same
    // builder changes what this returns.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // A null from the ApplicationComponent becomes a NullPointerException at injection
            // time rather than at build().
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
    this.leaveTypeRequestProvider =
        LeaveTypeRequestFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        LeaveTypeRepositoryFactory.create(builder.leaveTypeModule, leaveTypeRequestProvider);
    // Needs both executor providers and observableFactoryProvider already assigned; moving it up
    // would capture null fields.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // LeaveTypeModule decides how the UseCaseImpl is handed out as a UseCase; build() supplies a
    // default module when none was set.
    this.useCaseProvider =
        LeaveTypeUseCaseFactory.create(builder.leaveTypeModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // QuotaMapper has no dependencies, so a shared factory instance from getInstance() is used.
    this.quotaMapperProvider =
        QuotaMapperFactory.getInstance();
    // The argument order must match ItemListPresenterFactory.create.
    this.itemListPresenterProvider =
        ItemListPresenterFactory.create(useCaseProvider, activityProvider, quotaMapperProvider);
    this.leaveTypeActivityMembersInjector =
        LeaveTypeActivityMembersInjector.create(MembersInjectors.noOp(), itemListPresenterProvider);
  }

  /**
   * Valid only on a component from build(); each call goes through itemListPresenterProvider,
   * which caches nothing here.
   */
  public void inject(LeaveTypeActivity leaveTypeActivity) {
    leaveTypeActivityMembersInjector.injectMembers(leaveTypeActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private LeaveTypeModule leaveTypeModule;

    private Builder() {}

    /**
     * Example: with appComponent and activityModule set but no leaveTypeModule, build() creates a
     * new LeaveTypeModule; without activityModule it throws IllegalStateException.
     */
    public LeaveTypeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (leaveTypeModule == null) {
        this.leaveTypeModule = new LeaveTypeModule();
      }
      return new LeaveTypeComponent(this);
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
     * Replaces any earlier module; the value is read once, when build() runs initialize().
     */
    public Builder leaveTypeModule(LeaveTypeModule leaveTypeModule) {
      if (leaveTypeModule == null) {
        throw new NullPointerException("leaveTypeModule");
      }
      this.leaveTypeModule = leaveTypeModule;
      return this;
    }
  }
}
