package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies WifiListLoader instances through Dagger's Factory interface. Every get call constructs
 * a fresh loader and runs the members injector on it, setting inherited fields before the loader
 * is returned.
 */
public final class WifiListLoaderFactory implements Factory<WifiListLoader> {
    private final MembersInjector<WifiListLoader> membersInjector;

    public WifiListLoaderFactory(MembersInjector<WifiListLoader> membersInjector) {
        // Active only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<WifiListLoader> create(MembersInjector<WifiListLoader> membersInjector) {
        return new WifiListLoaderFactory(membersInjector);
    }

    public WifiListLoader createInstance() {
        WifiListLoader wifiListLoader = new WifiListLoader();
        this.membersInjector.injectMembers(wifiListLoader);
        return wifiListLoader;
    }

    @Override
    public WifiListLoader get() {
        return createInstance();
    }
}
