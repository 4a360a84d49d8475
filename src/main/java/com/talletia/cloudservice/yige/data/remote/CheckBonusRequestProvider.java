/*
 * Dagger factory that constructs a CheckBonusRequest on each get call, passing the Context
 * obtained from the injected provider at that moment.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckBonusRequestProvider implements Factory<CheckBonusRequest> {

    private final Provider<Context> provider;

    public CheckBonusRequestProvider(Provider<Context> provider) {

        // Checked only when assertions are enabled.
        assert provider != null;

        this.provider = provider;
    }

    @Override
    public CheckBonusRequest get() {
        return new CheckBonusRequest(provider.get());
    }

    public static Factory<CheckBonusRequest> create(Provider<Context> provider) {
        return new CheckBonusRequestProvider(provider);
    }
}
