/*
 * Supplies a UseCase by taking a UseCaseImpl from its provider on each get(), passing it to
 * DetailBindingModule.provideUseCase and returning the result. The module and provider are set
 * once by the constructor or create() and never reassigned.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class DetailBindingUseCaseFactory implements Factory<UseCase> {
    private final DetailBindingModule module;

    private final javax.inject.Provider<UseCaseImpl> useCaseImplProvider;

    public DetailBindingUseCaseFactory(DetailBindingModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        assert module != null;
        this.module = module;
        assert useCaseImplProvider != null;
        this.useCaseImplProvider = useCaseImplProvider;
    }

    @Override
    public UseCase get() {
        UseCase provided = module.provideUseCase(useCaseImplProvider.get());
        // A null from the module method is rejected with NullPointerException, so get() never
        // returns null.
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<UseCase> create(DetailBindingModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        return new DetailBindingUseCaseFactory(module, useCaseImplProvider);
    }
}
