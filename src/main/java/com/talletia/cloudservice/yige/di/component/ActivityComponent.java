/*
 * Gives a WifiSettingsActivity its WifiPresenter by assembling three parallel chains, for listing,
 * adding and deleting entries. Each chain turns a request object into an ObservableFactory. That
 * factory then becomes a UseCase, which also receives the thread executor and post-execution
 * thread read from the ApplicationComponent. ApprovalListPresenterFactory joins the three use
 * cases with a WifiMapper and the Activity from ActivityModule. The call order is builder(), then
 * appComponent() and activityModule(), then build(), then inject(); WifiModule may be left out.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ApplyRequest;
import com.talletia.cloudservice.yige.data.remote.ItemListRequest;
import com.talletia.cloudservice.yige.data.remote.ItemListRequestFactory;
import com.talletia.cloudservice.yige.data.remote.OkFlagSecondTask;
import com.talletia.cloudservice.yige.data.remote.OkFlagSecondTaskFactory;
import com.talletia.cloudservice.yige.data.remote.SignServiceProvider;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.AddWifiRepositoryFactory;
import com.talletia.cloudservice.yige.di.AddWifiUseCaseFactory;
import com.talletia.cloudservice.yige.di.DeleteWifiRepositoryFactory;
import com.talletia.cloudservice.yige.di.DomainPolicyUseCaseFactory;
import com.talletia.cloudservice.yige.di.DomainRepositoryFactory;
import com.talletia.cloudservice.yige.di.DomainUseCaseFactory;
import com.talletia.cloudservice.yige.di.WifiModule;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.WifiMapper;
import com.talletia.cloudservice.yige.mapper.WifiMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ApprovalListPresenterFactory;
import com.talletia.cloudservice.yige.presenter.WifiPresenter;
import com.talletia.cloudservice.yige.view.activity.WifiSettingsActivity;
import com.talletia.cloudservice.yige.view.activity.WifiSettingsActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for WifiSettingsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class ActivityComponent {
  /**
   * Shared by the list, add and delete use-case factories; its get() defers to the
   * ApplicationComponent each time it is called.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ItemListRequest> itemListRequestProvider;

  /**
   * ObservableFactory for the list chain only; the add and delete chains hold separate providers
   * of the same type, so only the field names keep the three apart.
   */
  private Provider<ObservableFactory> getWifiListRepositoryProvider;

  private Provider<UseCase> getWifiListUseCaseProvider;

  private Provider<ApplyRequest> applyRequestProvider;

  private Provider<ObservableFactory> addWifiRepositoryProvider;

  private Provider<UseCase> addWifiUseCaseProvider;

  private Provider<OkFlagSecondTask> okFlagSecondTaskProvider;

  private Provider<ObservableFactory> deleteWifiRepositoryProvider;

  private Provider<UseCase> deleteWifiUseCaseProvider;

  private Provider<WifiMapper> wifiMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<WifiPresenter> wifiPresenterProvider;

  /**
   * Assigned last in initialize() because it depends on the presenter provider; every inject()
   * call reuses this one instance.
   */
  private MembersInjector<WifiSettingsActivity> wifiSettingsActivityMembersInjector;

  /**
   * The graph is complete when build() returns, since all wiring happens here; the assert is
   * checked only when assertions are enabled, and build() always passes its own builder.
   */
  private ActivityComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependency chain: each factory receives providers assigned
   * earlier, so moving a line above its inputs would hand that factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous Factory keeps a reference to the builder and reads builder.appComponent on
    // each get(), so what counts is the field's value at call time, not its value here.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            if (provided == null) {
              // A null from the ApplicationComponent is reported only when get() runs, not as a
              // check inside build().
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
    this.itemListRequestProvider =
        ItemListRequestFactory.create(MembersInjectors.noOp());
    // builder.wifiModule is non-null at this point because build() supplies a default before the
    // constructor runs; that same module instance feeds all six wifi factories below.
    this.getWifiListRepositoryProvider =
        DomainRepositoryFactory.create(builder.wifiModule, itemListRequestProvider);
    this.getWifiListUseCaseProvider =
        DomainUseCaseFactory.create(builder.wifiModule, threadExecutorProvider, postExecutionThreadProvider, getWifiListRepositoryProvider);
    this.applyRequestProvider =
        SignServiceProvider.create(MembersInjectors.noOp());
    this.addWifiRepositoryProvider =
        AddWifiRepositoryFactory.create(builder.wifiModule, applyRequestProvider);
    this.addWifiUseCaseProvider =
        AddWifiUseCaseFactory.create(builder.wifiModule, threadExecutorProvider, postExecutionThreadProvider, addWifiRepositoryProvider);
    this.okFlagSecondTaskProvider =
        OkFlagSecondTaskFactory.create(MembersInjectors.noOp());
    this.deleteWifiRepositoryProvider =
        DeleteWifiRepositoryFactory.create(builder.wifiModule, okFlagSecondTaskProvider);
    this.deleteWifiUseCaseProvider =
        DomainPolicyUseCaseFactory.create(builder.wifiModule, threadExecutorProvider, postExecutionThreadProvider, deleteWifiRepositoryProvider);
    this.wifiMapperProvider =
        WifiMapperFactory.of();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Argument order is list, add, delete, then mapper and activity; swapping two of the
    // Provider<UseCase> arguments would still compile but give the presenter the wrong operation.
    this.wifiPresenterProvider =
        ApprovalListPresenterFactory.create(getWifiListUseCaseProvider, addWifiUseCaseProvider, deleteWifiUseCaseProvider, wifiMapperProvider, activityProvider);
    // Wraps the presenter provider with a no-op MembersInjector; inject() delegates to the
    // injector returned here.
    this.wifiSettingsActivityMembersInjector =
        WifiSettingsActivityInjector.create(MembersInjectors.noOp(), wifiPresenterProvider);
  }

  public void inject(WifiSettingsActivity wifiSettingsActivity) {
    wifiSettingsActivityMembersInjector.injectMembers(wifiSettingsActivity);
  }

  /**
   * Setters return the builder for chaining and throw NullPointerException on a null argument at
   * once, so the failure points at the call that passed it.
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private WifiModule wifiModule;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() throws IllegalStateException naming
     * activityModule. Adding activityModule(m) lets it succeed with a fresh WifiModule. A second
     * build() on this builder reuses that WifiModule, because the field is now set.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // WifiModule is the only optional input and is created with its no-argument constructor when
      // absent.
      if (wifiModule == null) {
        this.wifiModule = new WifiModule();
      }
      return new ActivityComponent(this);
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

    public Builder wifiModule(WifiModule wifiModule) {
      if (wifiModule == null) {
        throw new NullPointerException("wifiModule");
      }
      this.wifiModule = wifiModule;
      return this;
    }
  }
}
