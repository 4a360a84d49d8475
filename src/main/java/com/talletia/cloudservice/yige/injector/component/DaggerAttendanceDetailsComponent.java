package com.talletia.cloudservice.yige.injector.component;

import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.activity.ApplicationComponent;
import com.talletia.cloudservice.yige.injector.module.AttendanceDetailsModule;
import com.talletia.cloudservice.yige.presenter.AttendanceDetailsPresenter;
import com.talletia.cloudservice.yige.presenter.AttendanceDetailsPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.AttendanceDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.AttendanceDetailsActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Object graph for AttendanceDetailsActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class DaggerAttendanceDetailsComponent implements AttendanceDetailsComponent {
  private Provider<AttendanceDetailsPresenter> attendanceDetailsPresenterProvider;

  private MembersInjector<AttendanceDetailsActivity> attendanceDetailsActivityMembersInjector;

  private DaggerAttendanceDetailsComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.attendanceDetailsPresenterProvider =
        AttendanceDetailsPresenterFactory.create();
    this.attendanceDetailsActivityMembersInjector =
        AttendanceDetailsActivity_MembersInjector.create(attendanceDetailsPresenterProvider);
  }

  @Override
  public void inject(AttendanceDetailsActivity attendanceDetailsActivity) {
    attendanceDetailsActivityMembersInjector.injectMembers(attendanceDetailsActivity);
  }

  public static final class Builder {
    private ApplicationComponent appComponent;

    private ActivityModule activityModule;

    private AttendanceDetailsModule attendanceDetailsModule;

    private Builder() {}

    public AttendanceDetailsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (attendanceDetailsModule == null) {
        this.attendanceDetailsModule = new AttendanceDetailsModule();
      }
      return new DaggerAttendanceDetailsComponent(this);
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

    public Builder attendanceDetailsModule(AttendanceDetailsModule attendanceDetailsModule) {
      if (attendanceDetailsModule == null) {
        throw new NullPointerException("attendanceDetailsModule");
      }
      this.attendanceDetailsModule = attendanceDetailsModule;
      return this;
    }
  }
}
