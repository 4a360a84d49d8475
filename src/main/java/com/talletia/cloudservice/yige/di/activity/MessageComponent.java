/*
 * Builds the graph behind MessageFragment's ImConnectPresenter. The Builder requires an
 * ApplicationComponent, held under the name dependencies, and an ActivityModule, and it creates a
 * UseCaseBindingModule2 if none is given. initialize() links a token request to a repository,
 * wraps that repository in a UseCaseImpl with the shared executors, and then lets
 * UseCaseBindingModule2 expose it as a UseCase. The presenter takes that use case and the
 * Activity, and inject() hands the presenter to the fragment.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.SyncRequestFactory;
import com.talletia.cloudservice.yige.data.remote.TokenRequest;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.UseCaseBindingModule2;
import com.talletia.cloudservice.yige.di.UseCaseBindingRepositoryFactory2;
import com.talletia.cloudservice.yige.di.UseCaseBindingUseCaseFactory2;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ImConnectPresenter;
import com.talletia.cloudservice.yige.presenter.ImConnectPresenterFactory;
import com.talletia.cloudservice.yige.view.fragment.MessageFragment;
import com.talletia.cloudservice.yige.view.fragment.MessageFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for MessageFragment, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class MessageComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<TokenRequest> tokenRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ImConnectPresenter> imConnectPresenterProvider;

  /**
   * Created from the presenter provider alone, with no other injector argument.
   */
  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private MessageComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The use-case chain is strictly ordered: token request, repository, UseCaseImpl, then UseCase.
   * Each create() reads the field assigned just before it, and that field would still be null if
   * the lines were swapped.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Resolved through the captured builder's dependencies on each get(); a null from the
    // ApplicationComponent throws a NullPointerException at that point.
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
    // The TokenRequest binding is produced by SyncRequestFactory, which is given a no-op members
    // injector.
    this.tokenRequestProvider =
        SyncRequestFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        UseCaseBindingRepositoryFactory2.create(builder.useCaseBindingModule2, tokenRequestProvider);
    // UseCaseImpl is built here from the executor, post-execution thread and repository providers;
    // the explicit type argument fixes the no-op injector to UseCaseImpl.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    // UseCaseBindingModule2 turns the concrete UseCaseImpl into the UseCase type that the
    // presenter asks for.
    this.useCaseProvider =
        UseCaseBindingUseCaseFactory2.create(builder.useCaseBindingModule2, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.imConnectPresenterProvider =
        ImConnectPresenterFactory.create(useCaseProvider, activityProvider);
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(imConnectPresenterProvider);
  }

  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  public static final class Builder {
    private ApplicationComponent dependencies;

    private ActivityModule activityModule;

    private UseCaseBindingModule2 useCaseBindingModule2;

    private Builder() {}

    /**
     * dependencies and activityModule must be set, or IllegalStateException is thrown. Only the
     * binding module has a default, and it is created here and stored in the builder.
     */
    public MessageComponent build() {
      if (dependencies == null) {
        throw new IllegalStateException("dependencies must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (useCaseBindingModule2 == null) {
        this.useCaseBindingModule2 = new UseCaseBindingModule2();
      }
      return new MessageComponent(this);
    }

    /**
     * Takes the ApplicationComponent that supplies both executors; null is rejected at once, and
     * the builder is returned for chaining.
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

    public Builder useCaseBindingModule2(UseCaseBindingModule2 useCaseBindingModule2) {
      if (useCaseBindingModule2 == null) {
        throw new NullPointerException("useCaseBindingModule2");
      }
      this.useCaseBindingModule2 = useCaseBindingModule2;
      return this;
    }
  }
}
