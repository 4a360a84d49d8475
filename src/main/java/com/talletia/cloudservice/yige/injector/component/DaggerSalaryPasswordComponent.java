/*
 * Assembles the objects a CheckSalaryPasswordActivity needs and injects its
 * SalaryPasswordPresenter. The Builder needs an ApplicationComponent and an ActivityModule; a
 * single SalaryPasswordModule, defaulted when absent, supplies both repositories and both use
 * cases. initialize() wires a read chain (salary info request, repository, use case) and a save
 * chain (save account request, repository, use case), each with the application component's
 * executor and post-execution thread. The two use cases and the Activity go into the presenter
 * provider, and inject() applies the resulting members injector.
 */
package com.talletia.cloudservice.yige.injector.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.SalaryInfoRequest;
import com.talletia.cloudservice.yige.data.remote.SalaryInfoRequestFactory;
import com.talletia.cloudservice.yige.data.remote.SaveAccountRequest;
import com.talletia.cloudservice.yige.data.remote.SaveAccountRequestFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ModuleUseCaseAltFactory;
import com.talletia.cloudservice.yige.di.ModuleUseCaseFactory;
import com.talletia.cloudservice.yige.di.SalaryInfoRepositoryFactory;
import com.talletia.cloudservice.yige.di.SalaryPasswordModule;
import com.talletia.cloudservice.yige.di.SaveAccountRepositoryFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.SalaryPasswordPresenter;
import com.talletia.cloudservice.yige.presenter.SalaryPasswordPresenter_Factory;
import com.talletia.cloudservice.yige.view.activity.CheckSalaryPasswordActivity;
import com.talletia.cloudservice.yige.view.activity.CheckSalaryPasswordActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for CheckSalaryPasswordActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerSalaryPasswordComponent implements SalaryPasswordComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<SalaryInfoRequest> salaryInfoRequestProvider;

  /**
   * The getter and setter chains both use ObservableFactory and UseCase types, so only the order
   * of arguments in initialize() separates reading from saving.
   */
  private Provider<ObservableFactory> getSalaryPasswordRepositoryProvider;

  private Provider<UseCase> getSalaryPasswordUseCaseProvider;

  private Provider<SaveAccountRequest> saveAccountRequestProvider;

  private Provider<ObservableFactory> setSalaryPasswordRepositoryProvider;

  private Provider<UseCase> setSalaryPasswordUseCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<SalaryPasswordPresenter> salaryPasswordPresenterProvider;

  private MembersInjector<CheckSalaryPasswordActivity> checkSalaryPasswordActivityMembersInjector;

  private DaggerSalaryPasswordComponent(final Builder builder) {
    // This always holds through build(); with assertions disabled, a null would first fail at
    // builder.salaryPasswordModule.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // applicationComponent is looked up inside get(), not now, so a null executor throws only when
    // a use case is first created.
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
    // Assignment order is load-bearing: each create() takes the current field value, so moving a
    // line above the provider it uses passes null.
    this.salaryInfoRequestProvider =
        SalaryInfoRequestFactory.create(MembersInjectors.noOp());
    // The read chain comes from the module's salary info factory; the save chain below uses the
    // save account factory and the Alt use case factory on the same module instance.
    this.getSalaryPasswordRepositoryProvider =
        SalaryInfoRepositoryFactory.create(builder.salaryPasswordModule, salaryInfoRequestProvider);
    this.getSalaryPasswordUseCaseProvider =
        ModuleUseCaseFactory.create(builder.salaryPasswordModule, threadExecutorProvider, postExecutionThreadProvider, getSalaryPasswordRepositoryProvider);
    this.saveAccountRequestProvider =
        SaveAccountRequestFactory.create(MembersInjectors.noOp());
    this.setSalaryPasswordRepositoryProvider =
        SaveAccountRepositoryFactory.create(builder.salaryPasswordModule, saveAccountRequestProvider);
    this.setSalaryPasswordUseCaseProvider =
        ModuleUseCaseAltFactory.create(builder.salaryPasswordModule, threadExecutorProvider, postExecutionThreadProvider, setSalaryPasswordRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // The first UseCase argument is the read use case and the second is the save use case.
    // Swapping them still compiles because the types match.
    this.salaryPasswordPresenterProvider =
        SalaryPasswordPresenter_Factory.create(getSalaryPasswordUseCaseProvider, setSalaryPasswordUseCaseProvider, activityProvider);
    this.checkSalaryPasswordActivityMembersInjector =
        CheckSalaryPasswordActivityMembersInjector.create(MembersInjectors.noOp(), salaryPasswordPresenterProvider);
  }

  @Override
  public void inject(CheckSalaryPasswordActivity checkSalaryPasswordActivity) {
    // Reuses the injector from initialize(), so every call walks the same provider chain.
    checkSalaryPasswordActivityMembersInjector.injectMembers(checkSalaryPasswordActivity);
  }

  /**
   * Null arguments are rejected when set; missing required ones are rejected only in build().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private SalaryPasswordModule salaryPasswordModule;

    private Builder() {}

    /**
     * For example, omitting salaryPasswordModule is fine and a fresh module is stored in the
     * Builder, while omitting applicationComponent throws IllegalStateException before any
     * provider is created.
     */
    public SalaryPasswordComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (salaryPasswordModule == null) {
        this.salaryPasswordModule = new SalaryPasswordModule();
      }
      return new DaggerSalaryPasswordComponent(this);
    }

    /**
     * The builder stays reachable from the executor factories, so calling this again after build()
     * changes what those factories read.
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

    public Builder salaryPasswordModule(SalaryPasswordModule salaryPasswordModule) {
      if (salaryPasswordModule == null) {
        throw new NullPointerException("salaryPasswordModule");
      }
      this.salaryPasswordModule = salaryPasswordModule;
      return this;
    }
  }
}
