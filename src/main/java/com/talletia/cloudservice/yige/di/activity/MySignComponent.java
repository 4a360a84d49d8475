/*
 * Builds and injects the dependencies of MySignFragment. The Builder needs an
 * ApplicationComponent, held under the name dependencies, and an ActivityModule, and it creates a
 * DetailBindingModule when none is supplied. initialize() feeds a paged request into a repository,
 * wraps that in a UseCaseImpl with the shared executors, and exposes it as a UseCase through
 * DetailBindingModule. That use case, the Activity and a MessageMapper2 form the
 * AttendanceListPresenter provider, which inject() gives to the fragment's injector.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.PagedRequest;
import com.talletia.cloudservice.yige.data.remote.PagedRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DetailBindingModule;
import com.talletia.cloudservice.yige.di.DetailBindingRepositoryFactory;
import com.talletia.cloudservice.yige.di.DetailBindingUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.MessageMapper2;
import com.talletia.cloudservice.yige.mapper.MessageMapperFactory2;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.AttendanceListPresenter;
import com.talletia.cloudservice.yige.presenter.AttendanceListPresenterFactory;
import com.talletia.cloudservice.yige.view.fragment.MySignFragment;
import com.talletia.cloudservice.yige.view.fragment.MySignFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for MySignFragment, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class MySignComponent {
  /**
   * Each provider is assigned once in initialize(); later factories take earlier fields, so
   * assignment order is what counts.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PagedRequest> pagedRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<MessageMapper2> messageMapper2Provider;

  private Provider<AttendanceListPresenter> attendanceListPresenterProvider;

  private MembersInjector<MySignFragment> mySignFragmentMembersInjector;

  /**
   * Only build() calls this, and it passes its own validated builder.
   */
  private MySignComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The chain runs request, repository, UseCaseImpl, UseCase, then presenter, and each create()
   * reads the field just assigned. Moving a line up would pass a provider that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Resolves the executor through the captured builder on every get(); a null from the
    // ApplicationComponent throws a NullPointerException at that moment.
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
    this.pagedRequestProvider =
        PagedRequestFactory.create(MembersInjectors.noOp());
    // DetailBindingModule supplies both this repository and the later UseCase binding, so swapping
    // the module affects both.
    this.observableFactoryProvider =
        DetailBindingRepositoryFactory.create(builder.detailBindingModule, pagedRequestProvider);
    // The concrete use case is built from the two executor providers and the repository provider,
    // with a no-op injector typed to UseCaseImpl.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        DetailBindingUseCaseFactory.create(builder.detailBindingModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Obtained without providers, so the mapper depends on nothing in this graph.
    this.messageMapper2Provider =
        MessageMapperFactory2.of();
    // The arguments go in this order: use case, Activity, mapper.
    this.attendanceListPresenterProvider =
        AttendanceListPresenterFactory.create(useCaseProvider, activityProvider, messageMapper2Provider);
    // The first argument is a no-op injector, so the presenter is the only value this graph sets
    // on the fragment.
    this.mySignFragmentMembersInjector =
        MySignFragmentMembersInjector.create(MembersInjectors.noOp(), attendanceListPresenterProvider);
  }

  /**
   * Runs the injector on the given fragment; call it before the fragment uses its presenter.
   */
  public void inject(MySignFragment mySignFragment) {
    mySignFragmentMembersInjector.injectMembers(mySignFragment);
  }

  public static final class Builder {
    private ApplicationComponent dependencies;

    private ActivityModule activityModule;

    private DetailBindingModule detailBindingModule;

    private Builder() {}

    /**
     * dependencies and activityModule throw IllegalStateException when unset. A missing
     * DetailBindingModule is created and stored in this builder for any later build.
     */
    public MySignComponent build() {
      if (dependencies == null) {
        throw new IllegalStateException("dependencies must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (detailBindingModule == null) {
        this.detailBindingModule = new DetailBindingModule();
      }
      return new MySignComponent(this);
    }

    /**
     * Rejects null with a NullPointerException that names the argument; a later call overrides an
     * earlier one, and the builder is returned for chaining.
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

    public Builder detailBindingModule(DetailBindingModule detailBindingModule) {
      if (detailBindingModule == null) {
        throw new NullPointerException("detailBindingModule");
      }
      this.detailBindingModule = detailBindingModule;
      return this;
    }
  }
}
