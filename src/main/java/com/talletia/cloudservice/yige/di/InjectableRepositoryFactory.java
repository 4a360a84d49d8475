/*
 * Supplies the InjectableRepository from dataProvider as an ObservableFactory through
 * InjectableUseCaseModule.provideInjectableRepository, which hands its argument straight back.
 * Each get() repeats the provider call and the null check, and this class stores no result.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.InjectableRepository;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class InjectableRepositoryFactory implements Factory<ObservableFactory> {
    private final InjectableUseCaseModule module;
    private final javax.inject.Provider<InjectableRepository> dataProvider;

    public InjectableRepositoryFactory(InjectableUseCaseModule module, javax.inject.Provider<InjectableRepository> dataProvider) {
        // Active only when the JVM runs with assertions on.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<ObservableFactory> create(InjectableUseCaseModule module, javax.inject.Provider<InjectableRepository> dataProvider) {
        return new InjectableRepositoryFactory(module, dataProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory result = module.provideInjectableRepository(dataProvider.get());
        // With the pass-through module method, only a null from dataProvider reaches this throw.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
