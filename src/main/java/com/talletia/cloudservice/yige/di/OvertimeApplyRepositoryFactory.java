/*
 * Supplies the "getOvertimeApplyInfoRepository" ObservableFactory. Each get() takes an
 * OvertimeTypeRequest from its provider and returns it through
 * OvertimeApplyModule.provideOvertimeApplyRepository after a null check. The class itself carries
 * no name; wiring the qualifier is left to whoever builds the factory.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OvertimeTypeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class OvertimeApplyRepositoryFactory implements Factory<ObservableFactory> {
    private final OvertimeApplyModule module;

    private final javax.inject.Provider<OvertimeTypeRequest> repositoryProvider;

    public OvertimeApplyRepositoryFactory(OvertimeApplyModule module, javax.inject.Provider<OvertimeTypeRequest> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObservableFactory get() {
        // The module returns its argument unchanged, so the result is the same object the provider
        // handed over.
        ObservableFactory provided = module.provideOvertimeApplyRepository(repositoryProvider.get());
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ObservableFactory> create(OvertimeApplyModule module, javax.inject.Provider<OvertimeTypeRequest> repositoryProvider) {
        return new OvertimeApplyRepositoryFactory(module, repositoryProvider);
    }
}
