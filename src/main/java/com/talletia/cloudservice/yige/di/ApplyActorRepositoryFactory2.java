/*
 * Supplies the ObservableFactory bound in TravelModule as "getApplyActorRepository". Each get()
 * fetches an ActorListLoader from dataProvider and passes it through
 * TravelModule.provideApplyActorRepository, which returns that same object.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ActorListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyActorRepositoryFactory2 implements Factory<ObservableFactory> {
    private final TravelModule module;
    private final Provider<ActorListLoader> dataProvider;

    public ApplyActorRepositoryFactory2(TravelModule module, Provider<ActorListLoader> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory repository = this.module.provideApplyActorRepository(this.dataProvider.get());
        // The module method returns its argument unchanged, so a null here means dataProvider
        // itself yielded null. The exception turns that into an immediate failure instead of a
        // null dependency.
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(TravelModule module, Provider<ActorListLoader> dataProvider) {
        return new ApplyActorRepositoryFactory2(module, dataProvider);
    }
}
