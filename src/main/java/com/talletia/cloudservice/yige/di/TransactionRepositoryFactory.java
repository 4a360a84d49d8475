/*
 * Supplies the TransactionLoader from dataProvider as an ObservableFactory via
 * TransactionModule.provideTransactionRepository, which returns it unchanged.
 * TransactionUseCaseFactory uses the same module for its UseCase. Each get() calls the provider
 * and the module again without caching.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.TransactionLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class TransactionRepositoryFactory implements Factory<ObservableFactory> {
    private final TransactionModule module;
    private final javax.inject.Provider<TransactionLoader> dataProvider;

    public TransactionRepositoryFactory(TransactionModule module, javax.inject.Provider<TransactionLoader> dataProvider) {
        // Active only when assertions are enabled at JVM start.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<ObservableFactory> create(TransactionModule module, javax.inject.Provider<TransactionLoader> dataProvider) {
        return new TransactionRepositoryFactory(module, dataProvider);
    }

    @Override
    public ObservableFactory get() {
        final ObservableFactory result = module.provideTransactionRepository(dataProvider.get());
        // Null here can only come from dataProvider, given the pass-through module method.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
