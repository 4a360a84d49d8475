/*
 * Injects a TravelApplyActivity. After the BaseApplyActivity injector has filled the inherited
 * members, the presenter field is set from the TravelApplyPresenter provider. Both collaborators
 * are fixed at construction, either directly or through create.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseApplyActivity;
import com.talletia.cloudservice.yige.presenter.TravelApplyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TravelApplyActivityInjector implements MembersInjector<TravelApplyActivity> {
  private final MembersInjector<BaseApplyActivity> baseInjector;

  private final Provider<TravelApplyPresenter> presenterProvider;

  public TravelApplyActivityInjector(MembersInjector<BaseApplyActivity> baseInjector,
      Provider<TravelApplyPresenter> presenterProvider ) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TravelApplyActivity instance) {
    // A null instance is rejected before either injection step runs, so no partial injection can
    // happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      baseInjector.injectMembers(instance );
      // Each injection pulls from the provider, so injecting the same activity twice replaces its
      // presenter with the provider's next result.
      instance.presenter = presenterProvider.get() ;
    }
  }

  public static MembersInjector<TravelApplyActivity> create(
      MembersInjector<BaseApplyActivity> baseInjector,
       Provider<TravelApplyPresenter> presenterProvider) {
    return new TravelApplyActivityInjector(baseInjector, presenterProvider);
  }
}
