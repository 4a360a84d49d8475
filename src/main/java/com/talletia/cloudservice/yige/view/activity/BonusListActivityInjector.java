/*
 * Injects the bonus list activity. injectMembers throws on null, runs the BaseActivity injector,
 * then takes one BonusListPresenter from the provider for the presenter field. create is a thin
 * factory over the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.BonusListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusListActivityInjector implements MembersInjector<BonusListActivity> {

    private final MembersInjector<BaseActivity> baseInjector;

    private final Provider<BonusListPresenter> presenterProvider;

    public BonusListActivityInjector(MembersInjector<BaseActivity> baseInjector, Provider<BonusListPresenter> presenterProvider) {
        // Without enabled assertions these lines do not check anything, so nulls surface only when
        // injectMembers runs.
        assert baseInjector != null;

        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BonusListActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<BonusListPresenter> presenterProvider) {
        return new BonusListActivityInjector(baseInjector, presenterProvider);
    }

    @Override
    public void injectMembers(BonusListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields come first, then the presenter.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }
}
