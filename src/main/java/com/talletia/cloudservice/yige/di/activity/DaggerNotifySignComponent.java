/*
 * Assembles NotifySignFragment's dependencies and delivers them through inject(). A
 * SimpleListRequest feeds the SimpleListModule's repository binding, which yields an
 * ObservableFactory. A UseCaseImpl combines that factory with the executors borrowed from the
 * application component, and the module republishes it as a UseCase. LeaveRecordPresenter takes
 * the use case, the Activity and a MessageMapper2, and its provider is what the fragment's members
 * injector receives. The expected sequence is builder(), appComponent(), activityModule(), build()
 * and then inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.SimpleListRequest;
import com.talletia.cloudservice.yige.data.remote.SimpleListRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.SimpleListModule;
import com.talletia.cloudservice.yige.di.SimpleListRepositoryFactory;
import com.talletia.cloudservice.yige.di.SimpleListUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.MessageMapper2;
import com.talletia.cloudservice.yige.mapper.MessageMapperFactory2;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.LeaveRecordPresenter;
import com.talletia.cloudservice.yige.presenter.LeaveRecordPresenterFactory;
import com.talletia.cloudservice.yige.view.fragment.NotifySignFragment;
import com.talletia.cloudservice.yige.view.fragment.NotifySignFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for NotifySignFragment, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerNotifySignComponent implements NotifySignComponent {
  /**
   * Every get() asks the appComponent held by the Builder, so this component creates no executor
   * of its own.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<SimpleListRequest> simpleListRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * Exists only to feed useCaseProvider; the module exposes its value under the UseCase type that
   * the presenter asks for.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<MessageMapper2> messageMapper2Provider;

  private Provider<LeaveRecordPresenter> leaveRecordPresenterProvider;

  private MembersInjector<NotifySignFragment> notifySignFragmentMembersInjector;

  /**
   * Reachable only from Builder.build(); the assert runs only when the JVM has assertions enabled.
   */
  private DaggerNotifySignComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields as they are at each call, so a field must be assigned
   * above any line that passes it on. For example, moving useCaseImplProvider above
   * observableFactoryProvider would hand UseCaseImplFactory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            // builder.appComponent is read at each get(), not while initialize() runs, so the
            // Builder stays reachable for as long as this component is.
            ThreadExecutor provided = builder.appComponent.threadExecutor();
            if (provided == null) {
              // Fails with NullPointerException when the application component returns null,
              // before the value reaches UseCaseImpl.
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
    // With a no-op injector, the SimpleListRequest built here gets no fields filled from this
    // graph.
    this.simpleListRequestProvider =
        SimpleListRequestFactory.create(MembersInjectors.noOp());
    // hnModule holds the SimpleListModule, and build() supplies a new one when none was set, so it
    // is never null here.
    this.observableFactoryProvider =
        SimpleListRepositoryFactory.create(builder.hnModule, simpleListRequestProvider);
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        SimpleListUseCaseFactory.create(builder.hnModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // of() takes no inputs, so the mapper depends on nothing else in this component.
    this.messageMapper2Provider =
        MessageMapperFactory2.of();
    // Arguments are the use case, the Activity and the mapper, in that order; their provider types
    // all differ, so a misordered call fails to compile rather than mixing them up.
    this.leaveRecordPresenterProvider =
        LeaveRecordPresenterFactory.create(useCaseProvider, activityProvider, messageMapper2Provider);
    // Apart from a no-op injector, leaveRecordPresenterProvider is the only provider passed to the
    // fragment's injector.
    this.notifySignFragmentMembersInjector =
        NotifySignFragmentMembersInjector.create(MembersInjectors.noOp(), leaveRecordPresenterProvider);
  }

  /**
   * Must run after build(); each call runs the same members injector on the given fragment.
   */
  @Override
  public void inject(NotifySignFragment notifySignFragment) {
    notifySignFragmentMembersInjector.injectMembers(notifySignFragment);
  }

  /**
   * Setters throw NullPointerException for null at once, while required values that were never set
   * are only reported by build().
   */
  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private SimpleListModule hnModule;

    private Builder() {}

    /**
     * appComponent and activityModule are required and raise IllegalStateException when missing,
     * while hnModule defaults to a new SimpleListModule. For example, omitting appComponent fails
     * even if everything else is set.
     */
    public NotifySignComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (hnModule == null) {
        this.hnModule = new SimpleListModule();
      }
      return new DaggerNotifySignComponent(this);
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
     * Optional: call it only to replace the default SimpleListModule.
     */
    public Builder hnModule(SimpleListModule hnModule) {
      if (hnModule == null) {
        throw new NullPointerException("hnModule");
      }
      this.hnModule = hnModule;
      return this;
    }
  }
}
