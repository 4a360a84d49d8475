/*
 * Supplies UseCase by asking useCaseImplProvider for a UseCaseImpl and passing it through
 * UseCaseBindingModule2.provideUseCase. How that UseCaseImpl gets its executors and repository is
 * left to the provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseBindingUseCaseFactory2 implements Factory<UseCase> {
    private final UseCaseBindingModule2 module;

    private final Provider<UseCaseImpl> useCaseImplProvider;

    /**
     * These asserts run only with assertions enabled.
     */
    public UseCaseBindingUseCaseFactory2(
            UseCaseBindingModule2 module,
            Provider<UseCaseImpl> useCaseImplProvider) {
        assert module != null;
        this.module = module;
        assert useCaseImplProvider != null;
        this.useCaseImplProvider = useCaseImplProvider;
    }

    @Override
    public UseCase get() {
        return provide();
    }

    /**
     * Makes one provider lookup per call and keeps nothing. A null result from the module becomes
     * a NullPointerException.
     */
    public UseCase provide() {
        UseCase useCase =
                module.provideUseCase(useCaseImplProvider.get());
        if (useCase == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    public static Factory<UseCase> create(
            UseCaseBindingModule2 module,
            Provider<UseCaseImpl> useCaseImplProvider) {
        return new UseCaseBindingUseCaseFactory2(module, useCaseImplProvider);
    }
}
