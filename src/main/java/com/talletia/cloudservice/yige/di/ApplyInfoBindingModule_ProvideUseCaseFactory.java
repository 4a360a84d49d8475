/*
 * Supplies the unqualified UseCase binding by taking a UseCaseImpl from its provider and passing
 * it through ApplyInfoBindingModule.provideUseCase, which returns the same object. Each get() asks
 * the provider again, and the provider decides whether that object is new or shared.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyInfoBindingModule_ProvideUseCaseFactory implements Factory<UseCase> {
    private final ApplyInfoBindingModule module;
    private final Provider<UseCaseImpl> provider;

    /**
     * The null checks are Java asserts, so they run only with assertions enabled. Without them a
     * null provider fails later, at the first get().
     */
    public ApplyInfoBindingModule_ProvideUseCaseFactory(ApplyInfoBindingModule applyInfoBindingModule, Provider<UseCaseImpl> useCaseProvider) {
        assert applyInfoBindingModule != null;
        this.module = applyInfoBindingModule;
        assert useCaseProvider != null;
        this.provider = useCaseProvider;
    }

    public static Factory<UseCase> create(ApplyInfoBindingModule applyInfoBindingModule, Provider<UseCaseImpl> useCaseProvider) {
        return new ApplyInfoBindingModule_ProvideUseCaseFactory(applyInfoBindingModule, useCaseProvider);
    }

    @Override
    public UseCase get() {
        UseCase provideUseCase = this.module.provideUseCase(this.provider.get());
        // The module method does not replace its argument, so null here means the UseCaseImpl
        // provider produced null.
        if (provideUseCase != null) {
            return provideUseCase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
