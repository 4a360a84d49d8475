/*
 * Injects a WifiSettingsActivity. Its inherited members come from the BaseActivity injector, and
 * then its wifiPresenter field gets the WifiPresenter provider's result. The static create method
 * just calls the constructor.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.presenter.WifiPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WifiSettingsActivityInjector implements MembersInjector<WifiSettingsActivity> {
    private final MembersInjector<BaseActivity> baseInjector;

    private final Provider<WifiPresenter> presenterProvider;

    public WifiSettingsActivityInjector(MembersInjector<BaseActivity> baseInjector,
            Provider<WifiPresenter> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WifiSettingsActivity instance) {
        // Rejecting null up front means neither the base injector nor the provider is touched for
        // a bad call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            baseInjector.injectMembers(instance);
            // The field is written directly, so wifiPresenter has to stay accessible from this
            // package, and renaming it means changing this line.
            instance.wifiPresenter = presenterProvider.get();
        }
    }

    public static MembersInjector<WifiSettingsActivity> create(
            MembersInjector<BaseActivity> baseInjector,
            Provider<WifiPresenter> presenterProvider) {
        return new WifiSettingsActivityInjector(baseInjector, presenterProvider);
    }
}
