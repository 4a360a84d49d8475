/*
 * Serves SimpleListModule's UseCase binding. Each get() takes a UseCaseImpl from its provider and
 * returns it through provideUseCase. Because the provider is called on every get(), the provider
 * decides whether callers share one instance.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class SimpleListUseCaseFactory implements Factory<UseCase> {
    private final SimpleListModule module;

    private final javax.inject.Provider<UseCaseImpl> useCaseImplProvider;

    public SimpleListUseCaseFactory(SimpleListModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        assert module != null;
        this.module = module;
        assert useCaseImplProvider != null;
        this.useCaseImplProvider = useCaseImplProvider;
    }

    @Override
    public UseCase get() {
        UseCase provided = module.provideUseCase(useCaseImplProvider.get());
        // The module method is not @Nullable, and that contract is enforced here by throwing on
        // null.
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<UseCase> create(SimpleListModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        return new SimpleListUseCaseFactory(module, useCaseImplProvider);
    }
}
