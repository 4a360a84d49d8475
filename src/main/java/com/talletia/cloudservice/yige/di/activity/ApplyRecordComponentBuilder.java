/*
 * Builds the object graph that gives ApplyRecordActivity an ApplyRecordPresenter. Builder requires
 * an ApplicationComponent and an ActivityModule, and fills in a default ApprovalBindingModule when
 * none is set. build() passes the builder to the private constructor, which runs initialize()
 * once. Data flows from the Context through an ApplyListLoader, an ObservableFactory, a
 * UseCaseImpl and finally a UseCase. The presenter combines that use case with the Activity and an
 * ApplyRecordMapper, and inject() delivers the presenter to the activity.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import android.content.Context;
import com.talletia.cloudservice.yige.data.remote.ApplyListLoader;
import com.talletia.cloudservice.yige.data.remote.ApplyListLoaderFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ApprovalBindingModule;
import com.talletia.cloudservice.yige.di.ApprovalRepositoryFactory;
import com.talletia.cloudservice.yige.di.ApprovalUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImplFactory;
import com.talletia.cloudservice.yige.mapper.ApplyRecordMapper;
import com.talletia.cloudservice.yige.mapper.ApplyRecordMapperFactory;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.ApplyRecordPresenter;
import com.talletia.cloudservice.yige.presenter.DetailPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.ApplyRecordActivity;
import com.talletia.cloudservice.yige.view.activity.ApplyRecordActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for ApplyRecordActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class ApplyRecordComponentBuilder {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Context> contextProvider;

  private Provider<ApplyListLoader> applyListLoaderProvider;

  private Provider<ObservableFactory> observableFactoryProvider;

  /**
   * Holds the concrete use case. The UseCase provider below wraps it through
   * ApprovalBindingModule, so the presenter is only ever handed the UseCase type.
   */
  private Provider<UseCaseImpl> useCaseImplProvider;

  private Provider<UseCase> useCaseProvider;

  private Provider<Activity> activityProvider;

  private Provider<ApplyRecordMapper> applyRecordMapperProvider;

  private Provider<ApplyRecordPresenter> applyRecordPresenterProvider;

  private MembersInjector<ApplyRecordActivity> applyRecordActivityMembersInjector;

  private ApplyRecordComponentBuilder(final Builder builder) {
    // Active only when assertions are enabled. The private constructor is reached only from
    // build(), which always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order, since each factory captures the provider fields
   * assigned before it. The annotation covers the untyped noOp() arguments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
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
    // Fetches the Context from the ApplicationComponent at each get(), so a null Context throws
    // here rather than reaching ApplyListLoader.
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context provided = builder.applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Must come after contextProvider is assigned, because the loader factory receives that
    // field's current value, and before the assignment it is null.
    this.applyListLoaderProvider =
        ApplyListLoaderFactory.create(MembersInjectors.noOp(), contextProvider);
    this.observableFactoryProvider =
        ApprovalRepositoryFactory.create(builder.approvalBindingModule, applyListLoaderProvider);
    // The explicit type argument on noOp() avoids an unchecked conversion for this call. The other
    // three arguments are the executor providers and the repository provider built just above.
    this.useCaseImplProvider =
        UseCaseImplFactory.create(MembersInjectors.<UseCaseImpl>noOp(), threadExecutorProvider, postExecutionThreadProvider, observableFactoryProvider);
    this.useCaseProvider =
        ApprovalUseCaseFactory.create(builder.approvalBindingModule, useCaseImplProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Obtained through of() and given no dependencies.
    this.applyRecordMapperProvider =
        ApplyRecordMapperFactory.of();
    // DetailPresenterFactory produces the ApplyRecordPresenter provider. Its arguments are the use
    // case, the Activity and the mapper, in that order.
    this.applyRecordPresenterProvider =
        DetailPresenterFactory.create(useCaseProvider, activityProvider, applyRecordMapperProvider);
    this.applyRecordActivityMembersInjector =
        ApplyRecordActivityInjector.create(MembersInjectors.noOp(), applyRecordPresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize(). The component keeps no presenter instance of
   * its own.
   */
  public void inject(ApplyRecordActivity applyRecordActivity) {
    applyRecordActivityMembersInjector.injectMembers(applyRecordActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private ApprovalBindingModule approvalBindingModule;

    private Builder() {}

    /**
     * Checks applicationComponent before activityModule. A default ApprovalBindingModule is stored
     * on the builder, so repeated build() calls share it. Example:
     * builder().applicationComponent(app).activityModule(m).build() succeeds, while omitting
     * activityModule throws IllegalStateException("activityModule must be set").
     */
    public ApplyRecordComponentBuilder build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (approvalBindingModule == null) {
        this.approvalBindingModule = new ApprovalBindingModule();
      }
      return new ApplyRecordComponentBuilder(this);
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

    /**
     * Optional. Leaving it unset uses the default from build(), but an explicit null throws
     * NullPointerException instead.
     */
    public Builder approvalBindingModule(ApprovalBindingModule approvalBindingModule) {
      if (approvalBindingModule == null) {
        throw new NullPointerException("approvalBindingModule");
      }
      this.approvalBindingModule = approvalBindingModule;
      return this;
    }
  }
}
