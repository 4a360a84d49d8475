/*
 * Builds the graph that injects an ExtractPresenter into ExtractBonusActivity. initialize() makes
 * two parallel chains that share one ExtractTypeModule and the app-level thread executor and
 * post-execution thread. A StatusRequest feeds the repository and use case held in the
 * setExtractType fields, and a BalanceRequest feeds the submitExtract ones. The presenter takes
 * both use cases and the Activity, and inject() places it in the activity.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.BalanceRequest;
import com.talletia.cloudservice.yige.data.remote.BalanceRequestProvider;
import com.talletia.cloudservice.yige.data.remote.StatusRequest;
import com.talletia.cloudservice.yige.data.remote.StatusRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ExtractTypeModule;
import com.talletia.cloudservice.yige.di.ExtractTypeRepositoryFactory;
import com.talletia.cloudservice.yige.di.ExtractTypeUseCaseFactory;
import com.talletia.cloudservice.yige.di.SubmitExtractRepositoryFactory;
import com.talletia.cloudservice.yige.di.SubmitExtractUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ExtractPresenter;
import com.talletia.cloudservice.yige.presenter.ExtractPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.ExtractBonusActivity;
import com.talletia.cloudservice.yige.view.activity.ExtractBonusActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ExtractBonusActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerExtractBonusComponent implements ExtractBonusComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<StatusRequest> statusRequestProvider;

  private Provider<ObservableFactory> setExtractTypeRepositoryProvider;

  private Provider<UseCase> setExtractTypeUseCaseProvider;

  private Provider<BalanceRequest> balanceRequestProvider;

  private Provider<ObservableFactory> submitExtractRepositoryProvider;

  private Provider<UseCase> submitExtractUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ExtractPresenter> extractPresenterProvider;

  private MembersInjector<ExtractBonusActivity> extractBonusActivityMembersInjector;

  private DaggerExtractBonusComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads provider fields set above it, so the order is a dependency order. Moving
   * the presenter line up, for example, would hand it null use case providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent at each get(), which keeps the Builder reachable. If the
    // application component returns null, the NullPointerException appears during inject(), not
    // build().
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
    // StatusRequest, not BalanceRequest, is the input of the setExtractType chain. Both repository
    // factories take the same module plus a request provider, so the two chains differ only in
    // which request they receive.
    this.statusRequestProvider =
        StatusRequestFactory.create(MembersInjectors.noOp());
    this.setExtractTypeRepositoryProvider =
        ExtractTypeRepositoryFactory.create(builder.extractTypeModule, statusRequestProvider);
    this.setExtractTypeUseCaseProvider =
        ExtractTypeUseCaseFactory.create(builder.extractTypeModule, threadExecutorProvider, postExecutionThreadProvider, setExtractTypeRepositoryProvider);
    // Built by BalanceRequestProvider.create with a no-op injector, so no fields are injected into
    // the request after construction; it feeds only the submitExtract chain.
    this.balanceRequestProvider =
        BalanceRequestProvider.create(MembersInjectors.noOp());
    this.submitExtractRepositoryProvider =
        SubmitExtractRepositoryFactory.create(builder.extractTypeModule, balanceRequestProvider);
    this.submitExtractUseCaseProvider =
        SubmitExtractUseCaseFactory.create(builder.extractTypeModule, threadExecutorProvider, postExecutionThreadProvider, submitExtractRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Both use case arguments are Provider<UseCase>, so the compiler cannot catch a swap; the
    // setExtractType use case comes first and the submitExtract one second.
    this.extractPresenterProvider =
        ExtractPresenterFactory.create(setExtractTypeUseCaseProvider, submitExtractUseCaseProvider, activityProvider);
    this.extractBonusActivityMembersInjector =
        ExtractBonusActivityMembersInjector.create(MembersInjectors.noOp(), extractPresenterProvider);
  }

  /**
   * Resolves the presenter through both chains on each call and sets it on the activity; the no-op
   * supertype injector means nothing inherited is injected.
   */
  @Override
  public void inject(ExtractBonusActivity extractBonusActivity) {
    extractBonusActivityMembersInjector.injectMembers(extractBonusActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private ExtractTypeModule extractTypeModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when appComponent or activityModule was never set; the setters
     * already reject null, so this only catches a missing call. A missing ExtractTypeModule is
     * created here and shared by all four module factories.
     */
    public ExtractBonusComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (extractTypeModule == null) {
        this.extractTypeModule = new ExtractTypeModule();
      }
      return new DaggerExtractBonusComponent(this);
    }

    /**
     * Returns this for chaining, and a repeated call overwrites the earlier value. The threading
     * providers read this field lazily, so changing it after build() affects the built component
     * too.
     */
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

    public Builder extractTypeModule(ExtractTypeModule extractTypeModule) {
      if (extractTypeModule == null) {
        throw new NullPointerException("extractTypeModule");
      }
      this.extractTypeModule = extractTypeModule;
      return this;
    }
  }
}
