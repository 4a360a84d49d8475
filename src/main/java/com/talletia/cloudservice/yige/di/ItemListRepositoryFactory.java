/*
 * Supplies the ItemListLoader from dataProvider as an ObservableFactory via
 * ItemListModule.provideItemListRepository, which returns its argument unchanged.
 * BindUseCaseFactory covers the same module's UseCase binding. Each get() calls the provider again
 * and checks the result for null.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ItemListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class ItemListRepositoryFactory implements Factory<ObservableFactory> {
    private final ItemListModule module;
    private final javax.inject.Provider<ItemListLoader> dataProvider;

    public ItemListRepositoryFactory(ItemListModule module, javax.inject.Provider<ItemListLoader> dataProvider) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<ObservableFactory> create(ItemListModule module, javax.inject.Provider<ItemListLoader> dataProvider) {
        return new ItemListRepositoryFactory(module, dataProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory result = module.provideItemListRepository(dataProvider.get());
        // Null can reach this point only through dataProvider.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
