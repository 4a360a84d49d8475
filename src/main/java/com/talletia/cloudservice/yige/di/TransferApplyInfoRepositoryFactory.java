/*
 * Supplies the transfer-apply ObservableFactory. It fetches a TransferReasonRequest and passes it
 * through TransferApplyModule.provideTransferApplyInfoRepository, which returns that request
 * unchanged as the repository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.TransferReasonRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferApplyInfoRepositoryFactory implements Factory<ObservableFactory> {
    private final TransferApplyModule module;

    private final Provider<TransferReasonRequest> applyInfoProvider;

    /**
     * The module and provider are fixed here for the factory's lifetime; the asserts reject nulls
     * only when assertions are enabled.
     */
    public TransferApplyInfoRepositoryFactory(TransferApplyModule module,
                                              Provider<TransferReasonRequest> applyInfoProvider) {
        assert module != null;
        this.module = module;
        assert applyInfoProvider != null;
        this.applyInfoProvider = applyInfoProvider;
    }

    public static Factory<ObservableFactory> create(TransferApplyModule module,
                                                    Provider<TransferReasonRequest> applyInfoProvider) {
        return new TransferApplyInfoRepositoryFactory(module, applyInfoProvider);
    }

    @Override
    public ObservableFactory get() {
        // The module passes its argument straight back, so the null check can trip only if the
        // TransferReasonRequest provider returns null.
        ObservableFactory provided =
                module.provideTransferApplyInfoRepository(applyInfoProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

}
