/*
 * Dagger members injector for CreateRongCloudGroupActivity. It delegates the inherited fields to
 * the BaseActivity injector, then stores a RongCloudGroupPresenter from the provider in
 * groupPresenter. The order matters: base members come first, then this class's own field.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.RongCloudGroupPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateRongCloudGroupActivityMembersInjector implements MembersInjector<CreateRongCloudGroupActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<RongCloudGroupPresenter> presenterProvider;

  public CreateRongCloudGroupActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<RongCloudGroupPresenter> presenterProvider) {  
    // These assertions run only with assertions enabled, so a null provider or injector is not
    // rejected otherwise.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateRongCloudGroupActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<RongCloudGroupPresenter> presenterProvider) {
      return new CreateRongCloudGroupActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CreateRongCloudGroupActivity instance) {
    // A null instance is rejected with a message instead of failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.groupPresenter = presenterProvider.get();
  }
}
