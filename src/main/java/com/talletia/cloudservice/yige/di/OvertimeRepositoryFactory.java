/*
 * Supplies the "overtimeRepository" binding. get() asks the stored provider for an
 * OvertimeSignRequest, runs it through OvertimeModule.provideOvertimeRepository and returns it
 * unless it is null. The constructor and create() accept the same pair, and the factory reads both
 * on every get().
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OvertimeSignRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class OvertimeRepositoryFactory implements Factory<ObservableFactory> {
    private final OvertimeModule module;

    private final javax.inject.Provider<OvertimeSignRequest> repositoryProvider;

    public OvertimeRepositoryFactory(OvertimeModule module, javax.inject.Provider<OvertimeSignRequest> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObservableFactory get() {
        // provideOvertimeRepository returns its argument unchanged, so the result is the
        // provider's own object.
        ObservableFactory provided = module.provideOvertimeRepository(repositoryProvider.get());
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ObservableFactory> create(OvertimeModule module, javax.inject.Provider<OvertimeSignRequest> repositoryProvider) {
        return new OvertimeRepositoryFactory(module, repositoryProvider);
    }
}
