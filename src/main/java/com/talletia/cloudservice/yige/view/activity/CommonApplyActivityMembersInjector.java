/*
 * Dagger members injector for CommonApplyActivity. injectMembers runs the BaseApplyActivity
 * injector for inherited fields, then assigns presenter from the provider. create is a static
 * factory for the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.CommonApplyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonApplyActivityMembersInjector implements MembersInjector<CommonApplyActivity> {
  private final MembersInjector<BaseApplyActivity> baseInjector;
  private final Provider<CommonApplyPresenter> presenterProvider;

  public CommonApplyActivityMembersInjector(MembersInjector<BaseApplyActivity> baseInjector,
      Provider<CommonApplyPresenter> presenterProvider) {
    // These asserts take effect only when Java assertions are enabled; without them a null
    // argument is stored as is.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonApplyActivity> create(
      MembersInjector<BaseApplyActivity> baseInjector,
      Provider<CommonApplyPresenter> presenterProvider) {
    return new CommonApplyActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CommonApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection runs first, so the parent's fields exist before the subclass presenter is
    // set.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
