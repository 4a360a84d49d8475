package com.talletia.cloudservice.yige.di.component;

import android.app.Activity;
import com.talletia.cloudservice.yige.data.remote.PersonLoader;
import com.talletia.cloudservice.yige.data.remote.PersonLoaderFactory;
import com.talletia.cloudservice.yige.data.remote.ProfileFlagTask;
import com.talletia.cloudservice.yige.data.remote.ProfileFlagTaskFactory;
import com.talletia.cloudservice.yige.di.ActivityFactory;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.DefaultUseCaseModule;
import com.talletia.cloudservice.yige.di.EditDepartmentRepositoryFactory;
import com.talletia.cloudservice.yige.di.EditUserInfoModule;
import com.talletia.cloudservice.yige.di.EditUserInfoUseCaseFactory;
import com.talletia.cloudservice.yige.di.GetDepartmentListRepositoryFactory;
import com.talletia.cloudservice.yige.di.GetUserInfoModule;
import com.talletia.cloudservice.yige.di.GetUserInfoUseCaseFactory;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.mapper.ItemFactory;
import com.talletia.cloudservice.yige.mapper.OrgConverter;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.presenter.UserInfoPresenter;
import com.talletia.cloudservice.yige.presenter.UserInfoPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.UserInfoActivity;
import com.talletia.cloudservice.yige.view.activity.UserInfoActivityInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for UserInfoActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerUserInfoComponent implements UserInfoComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PersonLoader> personLoaderProvider;

  private Provider<ObservableFactory> getDepartmentListRepositoryProvider;

  private Provider<UseCase> getUserInfoProvider;

  private Provider<ProfileFlagTask> profileFlagTaskProvider;

  private Provider<ObservableFactory> editDepartmentRepositoryProvider;

  private Provider<UseCase> editUserInfoProvider;

  private Provider<Activity> activityProvider;

  private Provider<OrgConverter> orgConverterProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private DaggerUserInfoComponent(final Builder builder) {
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
    this.personLoaderProvider =
        PersonLoaderFactory.create(MembersInjectors.noOp());
    this.getDepartmentListRepositoryProvider =
        GetDepartmentListRepositoryFactory.create(builder.getUserInfoModule, personLoaderProvider);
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
    this.orgConverterProvider =
        ItemFactory.getInstance();
    this.userInfoPresenterProvider =
        UserInfoPresenterFactory.newInstance(getUserInfoProvider, editUserInfoProvider, activityProvider, orgConverterProvider);
    this.userInfoActivityMembersInjector =
        UserInfoActivityInjector.create(MembersInjectors.noOp(), userInfoPresenterProvider);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private DefaultUseCaseModule defaultUseCaseModule;

    private GetUserInfoModule getUserInfoModule;

    private EditUserInfoModule editUserInfoModule;

    private Builder() {}

    public UserInfoComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (defaultUseCaseModule == null) {
        this.defaultUseCaseModule = new DefaultUseCaseModule();
      }
      if (getUserInfoModule == null) {
        this.getUserInfoModule = new GetUserInfoModule();
      }
      if (editUserInfoModule == null) {
        this.editUserInfoModule = new EditUserInfoModule();
      }
      return new DaggerUserInfoComponent(this);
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

    public Builder defaultUseCaseModule(DefaultUseCaseModule defaultUseCaseModule) {
      if (defaultUseCaseModule == null) {
        throw new NullPointerException("defaultUseCaseModule");
      }
      this.defaultUseCaseModule = defaultUseCaseModule;
      return this;
    }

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
