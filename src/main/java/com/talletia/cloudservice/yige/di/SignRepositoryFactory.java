/*
 * Supplies the sign ObservableFactory. It takes an OssSignTimeRequest from its provider and passes
 * it through LeaderSignModule.provideSignRepository, which returns that request as the repository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OssSignTimeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignRepositoryFactory implements Factory<ObservableFactory> {
    private final LeaderSignModule module;

    private final Provider<OssSignTimeRequest> signProvider;

    public SignRepositoryFactory(LeaderSignModule module,
                                 Provider<OssSignTimeRequest> signProvider) {
        assert module != null;
        this.module = module;
        assert signProvider != null;
        this.signProvider = signProvider;
    }

    /**
     * Equivalent to the public constructor and subject to the same null asserts.
     */
    public static Factory<ObservableFactory> create(LeaderSignModule module,
                                             Provider<OssSignTimeRequest> signProvider) {
        return new SignRepositoryFactory(module, signProvider);
    }
    
    @Override
    public ObservableFactory get() {
        // A null can only arise here if the OssSignTimeRequest provider returns null.
        ObservableFactory provided =
                module.provideSignRepository(signProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
