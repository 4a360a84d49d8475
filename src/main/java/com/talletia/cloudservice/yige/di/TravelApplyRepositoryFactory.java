/*
 * Supplies the ObservableFactory bound in TravelModule as "travelApplyRepository", which
 * TravelModule.provideTravelApplyUseCase takes as its repository. Each get() fetches an
 * ApplyTravelSignRequest and returns it unchanged through provideTravelApplyRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApplyTravelSignRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelApplyRepositoryFactory implements Factory<ObservableFactory> {
    private final Provider<ApplyTravelSignRequest> dataProvider;
    private final TravelModule module;

    public TravelApplyRepositoryFactory(TravelModule module, Provider<ApplyTravelSignRequest> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory repository = this.module.provideTravelApplyRepository(this.dataProvider.get());
        // The module method passes its argument through, so a null here means dataProvider
        // returned null. The exception stops that null before it becomes the repository of a
        // UseCaseImpl.
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(TravelModule module, Provider<ApplyTravelSignRequest> dataProvider) {
        return new TravelApplyRepositoryFactory(module, dataProvider);
    }
}
