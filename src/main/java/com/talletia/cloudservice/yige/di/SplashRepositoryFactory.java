/*
 * Supplies the splash ObservableFactory. It fetches a CheckBonusRequest and passes it through
 * SplashContactModule.provideSplashRepository, which returns that request unchanged, so the
 * repository is the request.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CheckBonusRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepositoryFactory implements Factory<ObservableFactory> {
    private final SplashContactModule module;

    private final Provider<CheckBonusRequest> splashProvider;

    /**
     * The stored arguments are checked only by assert statements, which run only when assertions
     * are enabled.
     */
    public SplashRepositoryFactory(SplashContactModule module,
                                   Provider<CheckBonusRequest> splashProvider) {
        assert module != null;
        this.module = module;
        assert splashProvider != null;
        this.splashProvider = splashProvider;
    }

    public static Factory<ObservableFactory> create(SplashContactModule module,
                                             Provider<CheckBonusRequest> splashProvider) {
        return new SplashRepositoryFactory(module, splashProvider);
    }

    @Override
    public ObservableFactory get() {
        // This throws only if the CheckBonusRequest provider yields null, since the module adds no
        // object of its own.
        ObservableFactory provided =
                module.provideSplashRepository(splashProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

}
