package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.TravelTypeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies "getTravelInfoRepository" by passing the TravelTypeRequest through the module
 * unchanged. Field order has no effect.
 */
public final class TravelInfoRepositoryFactory implements Factory<ObservableFactory> {
    private final Provider<TravelTypeRequest> dataProvider;
    private final TravelModule module;

    public TravelInfoRepositoryFactory(TravelModule module, Provider<TravelTypeRequest> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory repository = this.module.provideTravelInfoRepository(this.dataProvider.get());
        // Null results are rejected because the provides method is not @Nullable, so consumers can
        // rely on a non-null repository.
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(TravelModule module, Provider<TravelTypeRequest> dataProvider) {
        return new TravelInfoRepositoryFactory(module, dataProvider);
    }
}
