/*
 * Assembles ContractApplyActivity's dependencies from two parallel data chains. ContractModule
 * turns an ApplyOssSignTask into an ObservableFactory and then, together with the executors
 * borrowed from the application component, into a UseCase. ApplyInfoModule does the same for an
 * ApprovalDetailRequest through its named providers. Both use cases, an ActorMapper and the
 * Activity feed ContractPresenter, whose provider is the one given to the activity's members
 * injector. The expected call sequence is builder(), appComponent(), activityModule(), build() and
 * then inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.ApplyOssSignTask;
import com.talletia.cloudservice.yige.data.remote.ApplyOssSignTaskFactory;
import com.talletia.cloudservice.yige.data.remote.ApprovalDetailRequest;
import com.talletia.cloudservice.yige.data.remote.ApprovalDetailRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApplyInfoModule;
import com.talletia.cloudservice.yige.di.ApplyInfoModule_ProvideNamedRepositoryFactory;
import com.talletia.cloudservice.yige.di.ApplyInfoModule_ProvideNamedUseCaseFactory;
import com.talletia.cloudservice.yige.di.ContractModule;
import com.talletia.cloudservice.yige.di.ContractModule_ProvideRepositoryFactory;
import com.talletia.cloudservice.yige.di.ContractModule_ProvideUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ActorMapper;
import com.talletia.cloudservice.yige.mapper.ActorMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ContractPresenter;
import com.talletia.cloudservice.yige.presenter.ContractPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.ContractApplyActivity;
import com.talletia.cloudservice.yige.view.activity.ContractApplyActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ContractApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class ContractComponent {
  /**
   * Every get() is served by the appComponent held in the Builder, so both chains below use the
   * same executor source.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ApplyOssSignTask> applyOssSignTaskProvider;

  /**
   * This field and contractApplyInfoRepositoryProvider share the type ObservableFactory, as do the
   * two UseCase providers, so only the field names tell the contract chain from the apply-info
   * chain.
   */
  private Provider<ObservableFactory> contractRepositoryProvider;

  /**
   * Built directly by ContractModule from the executors and the repository, with no intermediate
   * UseCaseImpl provider.
   */
  private Provider<UseCase> contractUseCaseProvider;

  private Provider<ApprovalDetailRequest> approvalDetailRequestProvider;

  private Provider<ObservableFactory> contractApplyInfoRepositoryProvider;

  private Provider<UseCase> contractApplyInfoUseCaseProvider;

  private Provider<ActorMapper> actorMapperProvider;

  private Provider<Activity> activityProvider;

  private Provider<ContractPresenter> contractPresenterProvider;

  private MembersInjector<ContractApplyActivity> contractApplyActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), which has already checked the required inputs; the assert
   * runs only when the JVM has assertions enabled.
   */
  private ContractComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they are when it is called, so every field must
   * be assigned above its first use. The two repository-to-use-case chains can be moved as blocks,
   * but inside each chain the request must come first, then the repository, then the use case.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            // builder.appComponent is read on every get(), not when initialize() runs, so the
            // anonymous factory keeps the Builder referenced.
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            if (provided == null) {
              // A null executor from the application component fails here with
              // NullPointerException rather than inside a use case.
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
    // With a no-op injector, the ApplyOssSignTask built by this factory gets no fields filled from
    // this graph.
    this.applyOssSignTaskProvider =
        ApplyOssSignTaskFactory.create(MembersInjectors.noOp());
    // builder.contractModule is never null at this point because build() substitutes a new
    // ContractModule when none was set.
    this.contractRepositoryProvider =
        ContractModule_ProvideRepositoryFactory.create(builder.contractModule, applyOssSignTaskProvider);
    this.contractUseCaseProvider =
        ContractModule_ProvideUseCaseFactory.create(builder.contractModule, threadExecutorProvider, postExecutionThreadProvider, contractRepositoryProvider);
    this.approvalDetailRequestProvider =
        ApprovalDetailRequestFactory.create(MembersInjectors.noOp());
    this.contractApplyInfoRepositoryProvider =
        ApplyInfoModule_ProvideNamedRepositoryFactory.create(builder.applyInfoModule, approvalDetailRequestProvider);
    // Reuses the same executor providers as contractUseCaseProvider, so both chains run on the
    // same threads.
    this.contractApplyInfoUseCaseProvider =
        ApplyInfoModule_ProvideNamedUseCaseFactory.create(builder.applyInfoModule, threadExecutorProvider, postExecutionThreadProvider, contractApplyInfoRepositoryProvider);
    // getInstance() takes no inputs, so the mapper depends on nothing else in this component.
    this.actorMapperProvider =
        ActorMapperFactory.getInstance();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Argument order alone separates the two UseCase providers: swapping contractUseCaseProvider
    // and contractApplyInfoUseCaseProvider would still compile but hand the presenter each chain
    // in the other's slot.
    this.contractPresenterProvider =
        ContractPresenterFactory.create(contractUseCaseProvider, contractApplyInfoUseCaseProvider, actorMapperProvider, activityProvider);
    // Apart from a no-op injector, contractPresenterProvider is the only provider passed to the
    // activity's injector.
    this.contractApplyActivityMembersInjector =
        ContractApplyActivityMembersInjector.create(MembersInjectors.noOp(), contractPresenterProvider);
  }

  /**
   * Must run after build(); each call runs the same members injector on the given activity.
   */
  public void inject(ContractApplyActivity contractApplyActivity) {
    contractApplyActivityMembersInjector.injectMembers(contractApplyActivity);
  }

  /**
   * Null arguments to the setters throw NullPointerException straight away, while required values
   * that were never set are only reported by build().
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private ContractModule contractModule;

    private ApplyInfoModule applyInfoModule;

    private Builder() {}

    /**
     * appComponent and activityModule are required and raise IllegalStateException when missing,
     * while contractModule and applyInfoModule default to new instances. For example, setting only
     * appComponent and activityModule builds a component with two fresh modules.
     */
    public ContractComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (contractModule == null) {
        this.contractModule = new ContractModule();
      }
      if (applyInfoModule == null) {
        this.applyInfoModule = new ApplyInfoModule();
      }
      return new ContractComponent(this);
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
     * Optional: supply one only to replace the default that build() would otherwise create.
     */
    public Builder contractModule(ContractModule contractModule) {
      if (contractModule == null) {
        throw new NullPointerException("contractModule");
      }
      this.contractModule = contractModule;
      return this;
    }

    /**
     * Optional, like contractModule; a later call replaces the earlier value.
     */
    public Builder applyInfoModule(ApplyInfoModule applyInfoModule) {
      if (applyInfoModule == null) {
        throw new NullPointerException("applyInfoModule");
      }
      this.applyInfoModule = applyInfoModule;
      return this;
    }
  }
}
