/*
 * Builds the graph that supplies DepartmentChildActivity with a ContactPresenter. Once the Builder
 * has an ApplicationComponent and an ActivityModule, initialize() links an OrgTreeRequest into a
 * repository from the ApplyInfoBindingModule. It then wraps that repository in a UseCaseImpl
 * driven by the app's thread executor and post-execution thread, and hands it to the module's use
 * case factory. The presenter combines that use case with an OrgConverter and the Activity, and
 * inject() stores the presenter in the activity.
 */
package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.OrgTreeRequest;
import com.talletia.cloudservice.yige.data.remote.OrgTreeRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApplyInfoBindingModule;
import com.talletia.cloudservice.yige.di.ApplyInfoBindingModule_ProvideRepositoryFactory;
import com.talletia.cloudservice.yige.di.ApplyInfoBindingModule_ProvideUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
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
import com.talletia.cloudservice.yige.view.activity.DepartmentChildActivity;
import com.talletia.cloudservice.yige.view.activity.DepartmentChildActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for DepartmentChildActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerDepartmentChild implements DepartmentChild {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<OrgTreeRequest> orgTreeRequestProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<OrgConverter> orgConverterProvider;

  private Provider<Activity> activityProvider;

  private Provider<ContactPresenter> contactPresenterProvider;

  private MembersInjector<DepartmentChildActivity> departmentChildActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after the required inputs have been checked.
   */
  private DaggerDepartmentChild(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are set in dependency order because each factory receives the earlier provider field as
   * it stands at that moment; a reordered line would pass null into the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Looks up the executor through the Builder's application component on each get(). A null
    // return therefore throws NullPointerException when inject() runs rather than at build time.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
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
    this.orgTreeRequestProvider =
        OrgTreeRequestFactory.create(MembersInjectors.noOp());
    this.observableFactoryProvider =
        ApplyInfoBindingModule_ProvideRepositoryFactory.create(builder.departmentChildModule, orgTreeRequestProvider);
    // The concrete UseCaseImpl is built by its own factory with a no-op members injector. Only
    // then is it handed to the module's use case factory, whose result is what the presenter
    // receives as UseCase.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        ApplyInfoBindingModule_ProvideUseCaseFactory.create(builder.departmentChildModule, useCaseImplProvider);
    // ItemFactory.getInstance() supplies the provider for OrgConverter; it takes no inputs from
    // this graph, unlike the module-based factories.
    this.orgConverterProvider =
        ItemFactory.getInstance();
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The use case chain, the converter and the Activity meet here; this is the only provider that
    // the activity's members injector reads.
    this.contactPresenterProvider =
        ContactPresenterFactory.create(useCaseProvider, orgConverterProvider, activityProvider);
    this.departmentChildActivityMembersInjector =
        DepartmentChildActivityMembersInjector.create(MembersInjectors.noOp(), contactPresenterProvider);
  }

  /**
   * Each call resolves the presenter through the full chain and sets it on the given activity. The
   * no-op supertype injector means no inherited members are injected.
   */
  @Override
  public void inject(DepartmentChildActivity departmentChildActivity) {
    departmentChildActivityMembersInjector.injectMembers(departmentChildActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private ApplyInfoBindingModule departmentChildModule;

    private Builder() {}

    /**
     * Requires applicationComponent and activityModule, throwing IllegalStateException otherwise.
     * The ApplyInfoBindingModule is optional and defaults to a new instance kept in the Builder.
     */
    public DepartmentChild build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (departmentChildModule == null) {
        this.departmentChildModule = new ApplyInfoBindingModule();
      }
      return new DaggerDepartmentChild(this);
    }

    /**
     * Null is rejected with NullPointerException and the last call wins. The threading providers
     * read this field lazily, so replacing it after build() changes an existing component.
     */
    public Builder ApplicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    public Builder ActivityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Takes an ApplyInfoBindingModule under the name DepartmentChildModule. initialize() passes
     * its current value to both module factories, so changing it after build() does not affect
     * that component.
     */
    public Builder DepartmentChildModule(ApplyInfoBindingModule departmentChildModule) {
      if (departmentChildModule == null) {
        throw new NullPointerException("departmentChildModule");
      }
      this.departmentChildModule = departmentChildModule;
      return this;
    }
  }
}
