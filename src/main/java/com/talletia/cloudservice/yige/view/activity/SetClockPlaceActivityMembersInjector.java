/*
 * Fills the injected fields of a SetClockPlaceActivity for dagger. The BaseActivity injector fills
 * the inherited fields first, then presenter is set from the provider. A null instance throws
 * NullPointerException before any field is touched.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.AddMemberPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetClockPlaceActivityMembersInjector implements MembersInjector<SetClockPlaceActivity> {
  private final MembersInjector<BaseActivity> parentInjector;
  private final Provider<AddMemberPresenter> presenterProvider;

  public SetClockPlaceActivityMembersInjector(
      MembersInjector<BaseActivity> parentInjector,
      Provider<AddMemberPresenter> presenterProvider) {
    // Asserts apply only with assertions enabled; otherwise a null argument fails later.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetClockPlaceActivity> create(
      MembersInjector<BaseActivity> parentInjector,
      Provider<AddMemberPresenter> presenterProvider) {
    return new SetClockPlaceActivityMembersInjector(parentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(SetClockPlaceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Runs after the parent injector, and get is called again on each injection.
    instance.presenter = presenterProvider.get();
  }
}
