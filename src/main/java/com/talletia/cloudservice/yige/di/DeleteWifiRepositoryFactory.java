/*
 * Supplies the ObservableFactory bound in WifiModule as "deleteWifiRepository". Each get() takes
 * an OkFlagSecondTask from dataProvider and returns it via provideDeleteWifiRepository, which
 * hands back its argument.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OkFlagSecondTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWifiRepositoryFactory implements Factory<ObservableFactory> {
    private final Provider<OkFlagSecondTask> dataProvider;
    private final WifiModule module;

    public DeleteWifiRepositoryFactory(WifiModule module, Provider<OkFlagSecondTask> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory repository = this.module.provideDeleteWifiRepository(this.dataProvider.get());
        // A null can only come from dataProvider, since the module method adds nothing. Failing
        // here keeps null out of provideDeleteWifiUseCase, which takes this binding as its
        // repository.
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(WifiModule module, Provider<OkFlagSecondTask> dataProvider) {
        return new DeleteWifiRepositoryFactory(module, dataProvider);
    }
}
