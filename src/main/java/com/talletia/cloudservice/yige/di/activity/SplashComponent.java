package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.HomeIndexModule;
import com.talletia.cloudservice.yige.di.SplashContactModule;
import com.talletia.cloudservice.yige.presenter.SplashPresenter;
import com.talletia.cloudservice.yige.presenter.SplashPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.SplashActivity;
import com.talletia.cloudservice.yige.view.activity.SplashActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for SplashActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class SplashComponent {
  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private SplashComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.splashPresenterProvider =
        SplashPresenterFactory.create();
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(MembersInjectors.noOp(), splashPresenterProvider);
  }

  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private SplashContactModule splashContactModule;

    private HomeIndexModule homeIndexModule;

    private Builder() {}

    public SplashComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (splashContactModule == null) {
        this.splashContactModule = new SplashContactModule();
      }
      if (homeIndexModule == null) {
        this.homeIndexModule = new HomeIndexModule();
      }
      return new SplashComponent(this);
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

    public Builder splashContactModule(SplashContactModule splashContactModule) {
      if (splashContactModule == null) {
        throw new NullPointerException("splashContactModule");
      }
      this.splashContactModule = splashContactModule;
      return this;
    }

    public Builder homeIndexModule(HomeIndexModule homeIndexModule) {
      if (homeIndexModule == null) {
        throw new NullPointerException("homeIndexModule");
      }
      this.homeIndexModule = homeIndexModule;
      return this;
    }
  }
}
