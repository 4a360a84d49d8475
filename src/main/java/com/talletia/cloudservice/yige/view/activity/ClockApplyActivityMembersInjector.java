/*
 * Dagger members injector for ClockApplyActivity. injectMembers first fills the fields inherited
 * from BaseApplyActivity through the base injector, then assigns clockPresenter from the provider.
 * The static create method wraps the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.ClockApplyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClockApplyActivityMembersInjector implements MembersInjector<ClockApplyActivity> {
  private final MembersInjector<BaseApplyActivity> baseInjector;
  private final Provider<ClockApplyPresenter> presenterProvider;

  public ClockApplyActivityMembersInjector(MembersInjector<BaseApplyActivity> baseInjector,
      Provider<ClockApplyPresenter> presenterProvider) {
    // The asserts are checked only with Java assertions enabled, so a null argument may otherwise
    // pass through silently.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClockApplyActivity> create(
      MembersInjector<BaseApplyActivity> baseInjector,
      Provider<ClockApplyPresenter> presenterProvider) {
    return new ClockApplyActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ClockApplyActivity instance) {
    // A null instance fails with NullPointerException before either the injector or the provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.clockPresenter = presenterProvider.get();
  }
}
