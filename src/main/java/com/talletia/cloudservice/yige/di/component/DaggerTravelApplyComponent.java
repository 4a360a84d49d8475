package com.talletia.cloudservice.yige.di.component;

import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.TravelModule;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.presenter.TravelApplyPresenter;
import com.talletia.cloudservice.yige.presenter.TravelApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.TravelApplyActivity;
import com.talletia.cloudservice.yige.view.activity.TravelApplyActivityInjector;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for TravelApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerTravelApplyComponent implements TravelApplyComponent {
  private Provider<TravelApplyPresenter> travelApplyPresenterProvider;

  private MembersInjector<TravelApplyActivity> travelApplyActivityMembersInjector;

  private DaggerTravelApplyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.travelApplyPresenterProvider =
        TravelApplyPresenterFactory.create();
    this.travelApplyActivityMembersInjector =
        TravelApplyActivityInjector.create(MembersInjectors.noOp(), travelApplyPresenterProvider);
  }

  @Override
  public void inject(TravelApplyActivity travelApplyActivity) {
    travelApplyActivityMembersInjector.injectMembers(travelApplyActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private TravelModule travelModule;

    private Builder() {}

    public TravelApplyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (travelModule == null) {
        this.travelModule = new TravelModule();
      }
      return new DaggerTravelApplyComponent(this);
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

    public Builder travelModule(TravelModule travelModule) {
      if (travelModule == null) {
        throw new NullPointerException("travelModule");
      }
      this.travelModule = travelModule;
      return this;
    }
  }
}
