package com.talletia.cloudservice.yige.di.activity;

import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.TransferModule;
import com.talletia.cloudservice.yige.presenter.TransferApplyPresenter;
import com.talletia.cloudservice.yige.presenter.TransferApplyPresenterFactory;
import com.talletia.cloudservice.yige.view.activity.TransferApplyActivity;
import com.talletia.cloudservice.yige.view.activity.TransferApplyActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Object graph for TransferApplyActivity, wired by hand like the generated components: each provider is created
 * once in initialize() and inject() fills the target's @Inject fields.
 */
public final class TransferApplyComponent {
  private Provider<TransferApplyPresenter> transferApplyPresenterProvider;

  private MembersInjector<TransferApplyActivity> transferApplyActivityMembersInjector;

  private TransferApplyComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.transferApplyPresenterProvider =
        TransferApplyPresenterFactory.create();
    this.transferApplyActivityMembersInjector =
        TransferApplyActivity_MembersInjector.create(MembersInjectors.noOp(), transferApplyPresenterProvider);
  }

  public void inject(TransferApplyActivity transferApplyActivity) {
    transferApplyActivityMembersInjector.injectMembers(transferApplyActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private TransferModule transferModule;

    private Builder() {}

    public TransferApplyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (transferModule == null) {
        this.transferModule = new TransferModule();
      }
      return new TransferApplyComponent(this);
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

    public Builder transferModule(TransferModule transferModule) {
      if (transferModule == null) {
        throw new NullPointerException("transferModule");
      }
      this.transferModule = transferModule;
      return this;
    }
  }
}
