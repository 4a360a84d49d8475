/*
 * Fills an ApprovalActivity's injectable fields for Dagger. The parent injector sets the
 * BaseActivity members, then the presenter field is assigned from the provider.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.ApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalActivityInjector implements MembersInjector<ApprovalActivity> {
  private final MembersInjector<BaseActivity> parentInjector;
  private final Provider<ApprovalPresenter> presenterProvider;

  public ApprovalActivityInjector(MembersInjector<BaseActivity> parentInjector, Provider<ApprovalPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApprovalActivity> create(MembersInjector<BaseActivity> parentInjector, Provider<ApprovalPresenter> presenterProvider) {
    return new ApprovalActivityInjector(parentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ApprovalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the activity's own presenter.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
