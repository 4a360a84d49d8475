/*
 * Builds and injects MessageCenterActivity's dependencies. The Builder takes the
 * ApplicationComponent and ActivityModule, creates a MessageCenterModule when none is given, and
 * build() wires every provider once. Two chains run through that same module: a message-list
 * loader feeds the message-center repository and its use case, and a mark-read request feeds the
 * set-message-state repository and its use case. Both use cases, the Activity and an
 * ApprovalMapper go into the MessageCenterPresenter provider, which the activity's injector reads
 * when inject() is called.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.MarkReadRequest;
import com.talletia.cloudservice.yige.data.remote.MarkReadRequestFactory;
import com.talletia.cloudservice.yige.data.remote.MessageListLoader;
import com.talletia.cloudservice.yige.data.remote.MessageListLoaderFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.MessageCenterModule;
import com.talletia.cloudservice.yige.di.MessageCenterRepositoryFactory;
import com.talletia.cloudservice.yige.di.MessageCenterUseCaseFactory;
import com.talletia.cloudservice.yige.di.SetMessageStateRepositoryFactory;
import com.talletia.cloudservice.yige.di.SetMessageStateUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ApprovalMapper;
import com.talletia.cloudservice.yige.mapper.ApprovalMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.MessageCenterPresenter;
import com.talletia.cloudservice.yige.presenter.MessageCenterPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.MessageCenterActivity;
import com.talletia.cloudservice.yige.view.activity.MessageCenterActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for MessageCenterActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class MessageCenterComponent {
  /**
   * Each provider field is assigned once in initialize(); later factories take earlier fields, so
   * the order of assignment is what counts.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<MessageListLoader> messageListLoaderProvider;

  private Provider<ObservableFactory> messageCenterRepositoryProvider;

  private Provider<UseCase> messageCenterUseCaseProvider;

  private Provider<MarkReadRequest> markReadRequestProvider;

  private Provider<ObservableFactory> setMessageStateRepositoryProvider;

  private Provider<UseCase> setMessageStateUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ApprovalMapper> approvalMapperProvider;

  private Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  /**
   * Reached only from build(), which passes its own already checked builder.
   */
  private MessageCenterComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create() takes providers assigned above it. For example, setMessageStateUseCaseProvider
   * needs setMessageStateRepositoryProvider, which needs markReadRequestProvider, so those three
   * must keep this order or a null provider is passed on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Looks up the executor through the captured builder on every get(), so the builder and its
    // ApplicationComponent stay referenced for the component's lifetime. A null result throws only
    // when the executor is requested.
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
    this.messageListLoaderProvider =
        MessageListLoaderFactory.create(MembersInjectors.noOp());
    // Both repositories and both use cases come from the single messageCenterModule, so one
    // replacement module passed to the Builder changes all four bindings.
    this.messageCenterRepositoryProvider =
        MessageCenterRepositoryFactory.create(builder.messageCenterModule, messageListLoaderProvider);
    this.messageCenterUseCaseProvider =
        MessageCenterUseCaseFactory.create(builder.messageCenterModule, threadExecutorProvider, postExecutionThreadProvider, messageCenterRepositoryProvider);
    this.markReadRequestProvider =
        MarkReadRequestFactory.create(MembersInjectors.noOp());
    this.setMessageStateRepositoryProvider =
        SetMessageStateRepositoryFactory.create(builder.messageCenterModule, markReadRequestProvider);
    this.setMessageStateUseCaseProvider =
        SetMessageStateUseCaseFactory.create(builder.messageCenterModule, threadExecutorProvider, postExecutionThreadProvider, setMessageStateRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The mapper factory takes no providers, so the mapper needs nothing from this graph or from
    // the ApplicationComponent.
    this.approvalMapperProvider =
        ApprovalMapperFactory.getInstance();
    // The arguments go in this order: message-center use case, set-message-state use case,
    // Activity, then mapper.
    this.messageCenterPresenterProvider =
        MessageCenterPresenterFactory.create(messageCenterUseCaseProvider, setMessageStateUseCaseProvider, activityProvider, approvalMapperProvider);
    this.messageCenterActivityMembersInjector =
        MessageCenterActivityMembersInjector.create(MembersInjectors.noOp(), messageCenterPresenterProvider);
  }

  /**
   * Runs the injector on the given activity and supplies its presenter; call it before the
   * activity uses that field.
   */
  public void inject(MessageCenterActivity messageCenterActivity) {
    messageCenterActivityMembersInjector.injectMembers(messageCenterActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private MessageCenterModule messageCenterModule;

    private Builder() {}

    /**
     * appComponent and activityModule are checked here rather than in the setters. A missing
     * MessageCenterModule is created and kept in the builder, so later builds share it.
     */
    public MessageCenterComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (messageCenterModule == null) {
        this.messageCenterModule = new MessageCenterModule();
      }
      return new MessageCenterComponent(this);
    }

    /**
     * Null fails at once with a NullPointerException; the last value set wins, and the builder is
     * returned for chaining.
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

    public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
      if (messageCenterModule == null) {
        throw new NullPointerException("messageCenterModule");
      }
      this.messageCenterModule = messageCenterModule;
      return this;
    }
  }
}
