/*
 * Adapts DefaultUseCaseModule.provideDefaultRepository to the Factory interface. That module
 * method returns the UserInfoRequest it receives, so get() yields whatever dataProvider yields,
 * after the null check. Instances are shared across calls only if dataProvider itself shares them.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.UserInfoRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

/**
 * Supplies the UserInfoRequest as DefaultUseCaseModule's ObservableFactory.
 */
public final class DefaultRepositoryFactory implements Factory<ObservableFactory> {
    private final DefaultUseCaseModule module;
    private final javax.inject.Provider<UserInfoRequest> dataProvider;

    public DefaultRepositoryFactory(DefaultUseCaseModule module, javax.inject.Provider<UserInfoRequest> dataProvider) {
        // Assertions apply only when enabled; otherwise a null module surfaces as a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<ObservableFactory> create(DefaultUseCaseModule module, javax.inject.Provider<UserInfoRequest> dataProvider) {
        return new DefaultRepositoryFactory(module, dataProvider);
    }

    /**
     * Each call fetches a UserInfoRequest from the provider. A null result from the module
     * throws a NullPointerException.
     */
    @Override
    public ObservableFactory get() {
        ObservableFactory result = module.provideDefaultRepository(dataProvider.get());
        // Because the module method passes its argument through, this branch is reached only
        // through a null from dataProvider.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
