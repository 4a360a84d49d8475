/*
 * Supplies a UseCase. It takes a UseCaseImpl from useCaseProvider, passes it to
 * UseCaseBindingModule3.provideUseCase and returns whatever that method gives back.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleUseCaseFactory implements Factory<UseCase> {
    private final UseCaseBindingModule3 module;
    private final Provider<UseCaseImpl> useCaseProvider;

    public SingleUseCaseFactory(UseCaseBindingModule3 module, Provider<UseCaseImpl> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UseCase get() {
        UseCase useCase = this.module.provideUseCase(this.useCaseProvider.get());
        // Rejects a null from the module method, so callers never receive a null UseCase from this
        // factory.
        if (useCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    /**
     * Each call creates a separate factory around the given module and provider.
     */
    public static Factory<UseCase> create(UseCaseBindingModule3 module, Provider<UseCaseImpl> useCaseProvider) {
        return new SingleUseCaseFactory(module, useCaseProvider);
    }
}
