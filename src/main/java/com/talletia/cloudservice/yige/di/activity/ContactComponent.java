/*
 * Assembles the objects ContactFragment needs and hands them over through inject(). Data starts at
 * an OrgTreeRequest, which ApplyInfoBindingModule turns into an ObservableFactory. A UseCaseImpl
 * joins that factory with the thread executor and post-execution thread borrowed from the
 * application component, and the module then exposes it as a UseCase. ContactPresenter takes that
 * use case, an OrgConverter and the Activity, and only the presenter provider reaches the
 * fragment's members injector. Callers go through builder(), set the application component and
 * activity module, call build(), and only then call inject().
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.OrgTreeRequest;
import com.talletia.cloudservice.yige.data.remote.OrgTreeRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApplyInfoBindingModule;
import com.talletia.cloudservice.yige.di.ApplyInfoBindingModule_ProvideRepositoryFactory;
import com.talletia.cloudservice.yige.di.ApplyInfoBindingModule_ProvideUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.ItemFactory;
import com.talletia.cloudservice.yige.mapper.OrgConverter;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ContactPresenter;
import com.talletia.cloudservice.yige.presenter.ContactPresenterFactory;
import com.talletia.cloudservice.yige.view.fragment.ContactFragment;
import com.talletia.cloudservice.yige.view.fragment.ContactFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ContactFragment, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class ContactComponent {
  /**
   * Not created in this component: every get() asks the application component given to the
   * Builder, so whatever caching that component applies also applies here.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<OrgTreeRequest> orgTreeRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * Intermediate binding, because the module only receives this provider and republishes its value
   * as a plain UseCase, which is the only type the presenter sees.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<OrgConverter> orgConverterProvider;

  private Provider<Activity> activityProvider;

  private Provider<ContactPresenter> contactPresenterProvider;

  /**
   * Assigned last in initialize() because it needs contactPresenterProvider; the private
   * constructor guarantees it is set before inject() can be called.
   */
  private MembersInjector<ContactFragment> contactFragmentMembersInjector;

  /**
   * Reachable only from Builder.build(), which has already checked the required inputs; the assert
   * runs only when the JVM has assertions enabled.
   */
  private ContactComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they are at that moment, so a
   * field must be assigned above the line that passes it on or the factory would hold null. For
   * example, useCaseImplProvider needs threadExecutorProvider, postExecutionThreadProvider and
   * observableFactoryProvider, and all three are set before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            // builder.applicationComponent is read at each get(), not while initialize() runs, so
            // this anonymous factory keeps the Builder reachable for the component's lifetime.
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            // A null from the application component stops here with NullPointerException instead
            // of being passed into UseCaseImpl.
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
            PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The no-op injector means the OrgTreeRequest built by this factory gets no fields filled from
    // this graph.
    this.orgTreeRequestProvider =
        OrgTreeRequestFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        ApplyInfoBindingModule_ProvideRepositoryFactory.create(builder.applyInfoBindingModule, orgTreeRequestProvider);
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        ApplyInfoBindingModule_ProvideUseCaseFactory.create(builder.applyInfoBindingModule, useCaseImplProvider);
    // ItemFactory.getInstance() takes no inputs, so the converter depends on nothing else in this
    // component.
    this.orgConverterProvider =
        ItemFactory.getInstance();
    // Passes builder.activityModule as it is now; build() has already rejected a missing module,
    // so it is never null here.
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    this.contactPresenterProvider =
        ContactPresenterFactory.create(useCaseProvider, orgConverterProvider, activityProvider);
    this.contactFragmentMembersInjector =
        ContactFragment_MembersInjector.create(contactPresenterProvider);
  }

  /**
   * Any number of fragments can be passed in, and each runs through the same members injector and
   * presenter provider.
   */
  public void inject(ContactFragment contactFragment) {
    contactFragmentMembersInjector.injectMembers(contactFragment);
  }

  /**
   * Setters reject null at once with NullPointerException, while required inputs that were never
   * set are only detected in build().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private ApplyInfoBindingModule applyInfoBindingModule;

    private Builder() {}

    /**
     * applicationComponent and activityModule are required and raise IllegalStateException when
     * unset, while applyInfoBindingModule defaults to a new ApplyInfoBindingModule. For example,
     * builder().applicationComponent(app).activityModule(m).build() succeeds, but leaving out
     * activityModule throws.
     */
    public ContactComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applyInfoBindingModule == null) {
        this.applyInfoBindingModule = new ApplyInfoBindingModule();
      }
      return new ContactComponent(this);
    }

    /**
     * Returns the same builder for chaining; a second call replaces the earlier value.
     */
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

    /**
     * Optional: call it only to replace the default module that build() would otherwise create.
     */
    public Builder applyInfoBindingModule(ApplyInfoBindingModule applyInfoBindingModule) {
      if (applyInfoBindingModule == null) {
        throw new NullPointerException("applyInfoBindingModule");
      }
      this.applyInfoBindingModule = applyInfoBindingModule;
      return this;
    }
  }
}
