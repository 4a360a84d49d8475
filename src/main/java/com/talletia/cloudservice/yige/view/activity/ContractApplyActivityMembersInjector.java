/*
 * Dagger members injector for ContractApplyActivity. injectMembers first lets the
 * BaseApplyActivity injector fill the inherited fields, then sets presenter from the
 * ContractPresenter provider. The constructor and create only capture the two collaborators, so
 * nothing is resolved until injectMembers runs.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.ContractPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContractApplyActivityMembersInjector implements MembersInjector<ContractApplyActivity> {
  private final MembersInjector<BaseApplyActivity> baseInjector;
  private final Provider<ContractPresenter> presenterProvider;

  public ContractApplyActivityMembersInjector(MembersInjector<BaseApplyActivity> baseInjector, Provider<ContractPresenter> presenterProvider) {  
    // These asserts check only when assertions are enabled. Otherwise a null is stored here and
    // fails at the first injectMembers call.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractApplyActivity> create(MembersInjector<BaseApplyActivity> baseInjector, Provider<ContractPresenter> presenterProvider) {
      return new ContractApplyActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ContractApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step runs first, so the inherited members are in place before this class's own
    // field is assigned.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
