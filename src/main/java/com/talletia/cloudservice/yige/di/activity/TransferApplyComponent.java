/*
 * Builds and holds the dependency graph for TransferApplyActivity, whose presenter needs two use
 * cases. One chain turns an ApplyBusinessSignRequest into TransferModule's repository and transfer
 * use case; the other turns a TransferReasonRequest into TransferApplyModule's repository and
 * transfer-apply use case. Both chains share lazy providers over the application component's
 * thread executor and post-execution thread. The presenter combines the two use cases with the
 * module's Activity and an ActorMapper, and inject() sets it on the activity after builder(),
 * build() have run.
 */
package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.data.remote.ApplyBusinessSignRequestProvider;
import com.talletia.cloudservice.yige.data.remote.TransferReasonRequestProvider;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.TransferApplyInfoRepositoryFactory;
import com.talletia.cloudservice.yige.di.TransferApplyModule;
import com.talletia.cloudservice.yige.di.TransferApplyUseCaseFactory;
import com.talletia.cloudservice.yige.di.TransferRepositoryFactory;
import com.talletia.cloudservice.yige.di.TransferUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.di.TransferModule;
import com.talletia.cloudservice.yige.presenter.TransferApplyPresenter;
import com.talletia.cloudservice.yige.presenter.TransferApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.TransferApplyActivity;
import com.talletia.cloudservice.yige.view.activity.TransferApplyActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for TransferApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class TransferApplyComponent {
  /**
   * Only the presenter provider and the injector are kept as fields; every intermediate provider
   * lives inside the nested factory calls in initialize().
   */
  private Provider<TransferApplyPresenter> transferApplyPresenterProvider;

  private MembersInjector<TransferApplyActivity> transferApplyActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), after the required parts are checked
   * and both modules are defaulted.
   */
  private TransferApplyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The intermediate providers are local here, so nothing outside this method can reach them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.applicationComponent on every get() and returns the value as given; both
    // use-case chains share this provider.
    final Provider<ThreadExecutor> threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            return builder.applicationComponent.threadExecutor();
          }
        };
    final Provider<PostExecutionThread> postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            return builder.applicationComponent.postExecutionThread();
          }
        };
    // Arguments are positional: the transfer use case comes first, then the transfer-apply use
    // case, the Activity and the ActorMapper; each repository is built inside the call that
    // consumes it.
    this.transferApplyPresenterProvider =
        TransferApplyPresenterFactory.create(
            TransferUseCaseFactory.create(builder.transferModule, threadExecutorProvider, postExecutionThreadProvider,
                TransferRepositoryFactory.create(builder.transferModule, ApplyBusinessSignRequestProvider.create(MembersInjectors.noOp()))),
            TransferApplyUseCaseFactory.create(builder.transferApplyModule, threadExecutorProvider, postExecutionThreadProvider,
                TransferApplyInfoRepositoryFactory.create(builder.transferApplyModule, TransferReasonRequestProvider.create(MembersInjectors.noOp()))),
            ActivityFactory.create(builder.activityModule),
            ActorMapperFactory.getInstance());
    // The injector is created after the presenter provider because it needs that provider as
    // input.
    this.transferApplyActivityMembersInjector =
        TransferApplyActivity_MembersInjector.create(MembersInjectors.noOp(), transferApplyPresenterProvider);
  }

  /**
   * Valid only on a built component; it fills the activity's fields from
   * transferApplyPresenterProvider.
   */
  public void inject(TransferApplyActivity transferApplyActivity) {
    transferApplyActivityMembersInjector.injectMembers(transferApplyActivity);
  }

  /**
   * Collects the graph's inputs: setters reject null at once, and build() checks what must be
   * present.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private TransferModule transferModule;

    /**
     * There is no setter for this field, so build() always fills it with a new
     * TransferApplyModule.
     */
    private TransferApplyModule transferApplyModule;

    private Builder() {}

    public TransferApplyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // transferModule is optional and defaults to a new TransferModule, stored back into this
      // builder.
      if (transferModule == null) {
        this.transferModule = new TransferModule();
      }
      if (transferApplyModule == null) {
        this.transferApplyModule = new TransferApplyModule();
      }
      return new TransferApplyComponent(this);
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

    public Builder transferModule(TransferModule transferModule) {
      if (transferModule == null) {
        throw new NullPointerException("transferModule");
      }
      this.transferModule = transferModule;
      return this;
    }
  }
}
