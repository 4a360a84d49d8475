/*
 * Injects a UserInfoActivity by passing its inherited members to the BaseActivity injector and
 * then assigning its presenter field from a UserInfoPresenter2 provider. The create method is a
 * plain factory around the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.UserInfoPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoActivityInjector implements MembersInjector<UserInfoActivity> {
  private final MembersInjector<BaseActivity> baseInjector;

  private final Provider<UserInfoPresenter2> presenterProvider;

  public UserInfoActivityInjector(MembersInjector<BaseActivity> baseInjector,
      Provider<UserInfoPresenter2> presenterProvider ) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The inherited BaseActivity members are injected before the subclass's own presenter field.
      baseInjector.injectMembers(instance );
      // presenter must stay non-private and in this package, or this direct assignment no longer
      // compiles.
      instance.presenter = presenterProvider.get() ;
    }
  }

  public static MembersInjector<UserInfoActivity> create(
      MembersInjector<BaseActivity> baseInjector,
       Provider<UserInfoPresenter2> presenterProvider) {
    return new UserInfoActivityInjector(baseInjector, presenterProvider);
  }
}
