/*
 * Supplies the unqualified UseCase binding from ContractBindingModule. It takes a UseCaseImpl from
 * its provider and passes it through provideUseCase, which returns the same object. Each get()
 * calls the provider again, and whether the result is shared depends on that provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractBindingModule_ProvideUseCaseFactory implements Factory<UseCase> {
    private final ContractBindingModule module;
    private final Provider<UseCaseImpl> provider;

    /**
     * The asserts guard against null arguments only when assertions are enabled. Otherwise a null
     * shows up as a NullPointerException on the first get().
     */
    public ContractBindingModule_ProvideUseCaseFactory(ContractBindingModule contractBindingModule, Provider<UseCaseImpl> useCaseProvider) {
        assert contractBindingModule != null;
        this.module = contractBindingModule;
        assert useCaseProvider != null;
        this.provider = useCaseProvider;
    }

    public static Factory<UseCase> create(ContractBindingModule contractBindingModule, Provider<UseCaseImpl> useCaseProvider) {
        return new ContractBindingModule_ProvideUseCaseFactory(contractBindingModule, useCaseProvider);
    }

    @Override
    public UseCase get() {
        UseCase provideUseCase = this.module.provideUseCase(this.provider.get());
        // The module method returns its input, so a null here comes from the UseCaseImpl provider.
        if (provideUseCase != null) {
            return provideUseCase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
