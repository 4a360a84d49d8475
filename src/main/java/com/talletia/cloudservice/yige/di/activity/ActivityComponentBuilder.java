/*
 * Builds one dependency graph serving two screens: DepartmentEditActivity with a UserInfoPresenter
 * and DepartmentListActivity with a DepartmentPresenter. A PersonLoader feeds the department-list
 * repository and the use case held in getUserInfoProvider, which both presenters share. A
 * ProfileFlagTask feeds the edit-department repository and editUserInfoProvider, which only
 * UserInfoPresenter uses. Both presenters also take the Activity from ActivityModule and the
 * OrgConverter provider. The Builder requires the application component and activity module and
 * defaults the two use-case modules; build() runs initialize() once, after which either inject()
 * overload can be called.
 */
package com.talletia.cloudservice.yige.di.activity;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.PersonLoader;
import com.talletia.cloudservice.yige.data.remote.PersonLoaderFactory;
import com.talletia.cloudservice.yige.data.remote.ProfileFlagTask;
import com.talletia.cloudservice.yige.data.remote.ProfileFlagTaskFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.EditDepartmentRepositoryFactory;
import com.talletia.cloudservice.yige.di.EditUserInfoModule;
import com.talletia.cloudservice.yige.di.EditUserInfoUseCaseFactory;
import com.talletia.cloudservice.yige.di.GetDepartmentListRepositoryFactory;
import com.talletia.cloudservice.yige.di.GetUserInfoModule;
import com.talletia.cloudservice.yige.di.GetUserInfoUseCaseFactory;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ItemFactory;
import com.talletia.cloudservice.yige.mapper.OrgConverter;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.DepartmentPresenter;
import com.talletia.cloudservice.yige.presenter.DepartmentPresenterFactory;
import com.talletia.cloudservice.yige.presenter.UserInfoPresenter;
import com.talletia.cloudservice.yige.presenter.UserInfoPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.DepartmentEditActivity;
import com.talletia.cloudservice.yige.view.activity.DepartmentEditActivityMembersInjector;
import com.talletia.cloudservice.yige.view.activity.DepartmentListActivity;
import com.talletia.cloudservice.yige.view.activity.DepartmentListActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for DepartmentEditActivity, DepartmentListActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class ActivityComponentBuilder {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PersonLoader> personLoaderProvider;

  private Provider<ObservableFactory> getDepartmentListRepositoryProvider;

  /**
   * Use case from GetUserInfoUseCaseFactory over the department-list repository; the same provider
   * object is passed to both presenters.
   */
  private Provider<UseCase> getUserInfoProvider;

  private Provider<ProfileFlagTask> profileFlagTaskProvider;

  private Provider<ObservableFactory> editDepartmentRepositoryProvider;

  /**
   * Use case over the edit-department repository; only UserInfoPresenter receives it.
   */
  private Provider<UseCase> editUserInfoProvider;

  private Provider<Activity> activityProvider;

  /**
   * One provider object from ItemFactory.getInstance(), handed to both presenters.
   */
  private Provider<OrgConverter> orgConverterProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<DepartmentEditActivity> departmentEditActivityMembersInjector;

  private Provider<DepartmentPresenter> departmentPresenterProvider;

  private MembersInjector<DepartmentListActivity> departmentListActivityMembersInjector;

  private ActivityComponentBuilder(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            // Read from the application component on each get() through the captured Builder, so
            // nothing is fetched until a use case asks for it.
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
              // A null from the application component ends here with NullPointerException instead
              // of passing a null executor on.
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.personLoaderProvider =
        PersonLoaderFactory.create(MembersInjectors.noOp());
    // Field order is dependency order: create() receives the current field values, so the loader
    // must exist before its repository and the repository before its use case; reordering would
    // pass null.
    this.getDepartmentListRepositoryProvider =
        GetDepartmentListRepositoryFactory.create(builder.getUserInfoModule, personLoaderProvider);
    // GetUserInfoModule supplies both this use case and its repository; EditUserInfoModule does
    // the same for the edit pair below.
    this.getUserInfoProvider =
        GetUserInfoUseCaseFactory.create(builder.getUserInfoModule, threadExecutorProvider, postExecutionThreadProvider, getDepartmentListRepositoryProvider);
    this.profileFlagTaskProvider =
        ProfileFlagTaskFactory.create(MembersInjectors.noOp());
    this.editDepartmentRepositoryProvider =
        EditDepartmentRepositoryFactory.create(builder.editUserInfoModule, profileFlagTaskProvider);
    this.editUserInfoProvider =
        EditUserInfoUseCaseFactory.create(builder.editUserInfoModule, threadExecutorProvider, postExecutionThreadProvider, editDepartmentRepositoryProvider);
    this.activityProvider =
        ActivityFactory.create(builder.activityModule);
    // Obtained through a static getInstance() instead of create(), with no module or other
    // provider involved.
    this.orgConverterProvider =
        ItemFactory.getInstance();
    // getUserInfoProvider and editUserInfoProvider are both Provider<UseCase>, so
    // UserInfoPresenterFactory tells them apart only by position; swapping them compiles but
    // mis-wires the presenter.
    this.userInfoPresenterProvider =
        UserInfoPresenterFactory.newInstance(getUserInfoProvider, editUserInfoProvider, activityProvider, orgConverterProvider);
    this.departmentEditActivityMembersInjector =
        DepartmentEditActivityMembersInjector.create(MembersInjectors.noOp(), userInfoPresenterProvider);
    // Reuses the same getUserInfoProvider, activityProvider and orgConverterProvider objects as
    // UserInfoPresenter, without the edit use case.
    this.departmentPresenterProvider =
        DepartmentPresenterFactory.newInstance(getUserInfoProvider, activityProvider, orgConverterProvider);
    this.departmentListActivityMembersInjector =
        DepartmentListActivityMembersInjector.create(MembersInjectors.noOp(), departmentPresenterProvider);
  }

  /**
   * Overloaded by parameter type: the argument's static type picks which members injector runs,
   * and no overload accepts a plain Activity.
   */
  public void inject(DepartmentEditActivity departmentEditActivity) {
    departmentEditActivityMembersInjector.injectMembers(departmentEditActivity);
  }

  /**
   * Fills DepartmentListActivity's fields with a DepartmentPresenter from the list-only chain.
   */
  public void inject(DepartmentListActivity departmentListActivity) {
    departmentListActivityMembersInjector.injectMembers(departmentListActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private GetUserInfoModule getUserInfoModule;

    private EditUserInfoModule editUserInfoModule;

    private Builder() {}

    /**
     * Missing required parts raise IllegalStateException; each absent use-case module is replaced
     * with a new default, so a caller needs to set only the application component and activity
     * module.
     */
    public ActivityComponentBuilder build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (getUserInfoModule == null) {
        this.getUserInfoModule = new GetUserInfoModule();
      }
      if (editUserInfoModule == null) {
        this.editUserInfoModule = new EditUserInfoModule();
      }
      return new ActivityComponentBuilder(this);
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
     * Optional override; the supplied module then builds both the department-list repository and
     * the use case in getUserInfoProvider.
     */
    public Builder getUserInfoModule(GetUserInfoModule getUserInfoModule) {
      if (getUserInfoModule == null) {
        throw new NullPointerException("getUserInfoModule");
      }
      this.getUserInfoModule = getUserInfoModule;
      return this;
    }

    public Builder editUserInfoModule(EditUserInfoModule editUserInfoModule) {
      if (editUserInfoModule == null) {
        throw new NullPointerException("editUserInfoModule");
      }
      this.editUserInfoModule = editUserInfoModule;
      return this;
    }
  }
}
