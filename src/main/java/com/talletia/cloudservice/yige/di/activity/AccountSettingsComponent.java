/*
 * Builds the dependency graph that gives AccountSettingsActivity its ChangeHeadIconPresenter.
 * Builder collects the application component, the activity module and an optional
 * ChangeHeadIconModule, and build() checks them. The constructor then runs initialize(), which
 * chains providers from the thread executors and a ChangeHeadIconRequest through the repository
 * and use case to the presenter. inject() uses the resulting members injector, so a component must
 * be built before inject() is called. Every provider object is assigned once per component.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.request.ChangeHeadIconRequest;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ChangeHeadIconModule;
import com.talletia.cloudservice.yige.di.ChangeHeadIconRepositoryFactory;
import com.talletia.cloudservice.yige.di.SubmitCommonApplyUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ActivityUseCasePresenterFactory;
import com.talletia.cloudservice.yige.presenter.ChangeHeadIconPresenter;
import com.talletia.cloudservice.yige.view.activity.AccountSettingsActivity;
import com.talletia.cloudservice.yige.view.activity.AccountSettingsActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for AccountSettingsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class AccountSettingsComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ChangeHeadIconRequest> changeHeadIconRequestProvider;

  private Provider<ObservableFactory> changeHeadIconRepositoryProvider;

  /**
   * Made by SubmitCommonApplyUseCaseFactory from the change-head-icon module, so that module
   * decides which use case this is.
   */
  private Provider<UseCase> changeHeadIconUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ChangeHeadIconPresenter> changeHeadIconPresenterProvider;

  private MembersInjector<AccountSettingsActivity> accountSettingsActivityMembersInjector;

  private AccountSettingsComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() calls appComponent.threadExecutor() anew; the anonymous class holds the Builder,
    // so the value comes from whatever appComponent the Builder holds at call time.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            // Turns a null from the application component into an immediate failure instead of a
            // null dependency.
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
    // Every get() constructs a new ChangeHeadIconRequest.
    this.changeHeadIconRequestProvider =
        new Factory<ChangeHeadIconRequest>() {
          @Override
          public ChangeHeadIconRequest get() {
            return new ChangeHeadIconRequest();
          }
        };
    // Order matters in this method: each create() receives a provider field's current value, so a
    // provider must be assigned before any later line passes it on, or that factory gets null.
    this.changeHeadIconRepositoryProvider =
        ChangeHeadIconRepositoryFactory.create(builder.changeHeadIconModule, changeHeadIconRequestProvider);
    this.changeHeadIconUseCaseProvider =
        SubmitCommonApplyUseCaseFactory.create(builder.changeHeadIconModule, threadExecutorProvider, postExecutionThreadProvider, changeHeadIconRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The presenter depends on the use case and on the Activity supplied by ActivityModule.
    this.changeHeadIconPresenterProvider =
        ActivityUseCasePresenterFactory.create(changeHeadIconUseCaseProvider, activityProvider);
    // noOp() is the supertype injector, so only the fields handled by the activity's own injector
    // are filled.
    this.accountSettingsActivityMembersInjector =
        AccountSettingsActivity_MembersInjector.create(MembersInjectors.noOp(), changeHeadIconPresenterProvider);
  }

  public void inject(AccountSettingsActivity accountSettingsActivity) {
    accountSettingsActivityMembersInjector.injectMembers(accountSettingsActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private ChangeHeadIconModule changeHeadIconModule;

    private Builder() {}

    /**
     * An unset required part raises IllegalStateException here; ChangeHeadIconModule is optional
     * and defaults to a new instance, so build() works without calling changeHeadIconModule().
     */
    public AccountSettingsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (changeHeadIconModule == null) {
        this.changeHeadIconModule = new ChangeHeadIconModule();
      }
      return new AccountSettingsComponent(this);
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      // Setters reject null at once with a NullPointerException named after the parameter,
      // separately from build()'s check for unset values.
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

    public Builder changeHeadIconModule(ChangeHeadIconModule changeHeadIconModule) {
      if (changeHeadIconModule == null) {
        throw new NullPointerException("changeHeadIconModule");
      }
      this.changeHeadIconModule = changeHeadIconModule;
      return this;
    }
  }
}
