/*
 * Supplies the ObservableFactory behind the "contractApplyInfoRepository" qualifier. It fetches an
 * ApprovalDetailRequest from its provider and passes it through
 * ApplyInfoModule.provideNamedRepository, which returns it unchanged. No instance is kept here, so
 * repeated get() calls share an object only if the provider does.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApprovalDetailRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyInfoModule_ProvideNamedRepositoryFactory implements Factory<ObservableFactory> {
    private final ApplyInfoModule module;
    private final Provider<ApprovalDetailRequest> provider;

    /**
     * The asserts take effect only under enabled assertions. Otherwise a null module or provider
     * is stored and fails with a NullPointerException on the first get().
     */
    public ApplyInfoModule_ProvideNamedRepositoryFactory(ApplyInfoModule applyInfoModule, Provider<ApprovalDetailRequest> approvalDetailRequestProvider) {
        assert applyInfoModule != null;
        this.module = applyInfoModule;
        assert approvalDetailRequestProvider != null;
        this.provider = approvalDetailRequestProvider;
    }

    public static Factory<ObservableFactory> create(ApplyInfoModule applyInfoModule, Provider<ApprovalDetailRequest> approvalDetailRequestProvider) {
        return new ApplyInfoModule_ProvideNamedRepositoryFactory(applyInfoModule, approvalDetailRequestProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provideNamedRepository = this.module.provideNamedRepository(this.provider.get());
        // Because provideNamedRepository returns its input, this check fails only when the
        // ApprovalDetailRequest provider supplies null.
        if (provideNamedRepository != null) {
            return provideNamedRepository;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
