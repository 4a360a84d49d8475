/*
 * Supplies the transfer ObservableFactory by fetching an ApplyBusinessSignRequest and passing it
 * through TransferModule.provideTransferRepository, which returns that request unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApplyBusinessSignRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferRepositoryFactory implements Factory<ObservableFactory> {
    private final TransferModule module;

    private final Provider<ApplyBusinessSignRequest> transferProvider;

    public TransferRepositoryFactory(TransferModule module,
                                     Provider<ApplyBusinessSignRequest> transferProvider) {
        assert module != null;
        this.module = module;
        assert transferProvider != null;
        this.transferProvider = transferProvider;
    }

    /**
     * Same as calling the constructor, but the instance is returned typed as Factory, so callers
     * can pass it wherever an ObservableFactory provider is needed.
     */
    public static Factory<ObservableFactory> create(TransferModule module,
                                                    Provider<ApplyBusinessSignRequest> transferProvider) {
        return new TransferRepositoryFactory(module, transferProvider);
    }
    
    @Override
    public ObservableFactory get() {
        // The module method passes its argument straight back, so this throws only if the
        // ApplyBusinessSignRequest provider yields null.
        ObservableFactory provided =
                module.provideTransferRepository(transferProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
