/*
 * Serves TableModule's UseCase binding. Each get() takes a UseCaseImpl from its provider, routes
 * it through provideUseCase and returns it. Nothing is cached here, so the provider decides
 * whether instances repeat.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class TableUseCaseFactory implements Factory<UseCase> {
    private final TableModule module;

    private final javax.inject.Provider<UseCaseImpl> useCaseImplProvider;

    public TableUseCaseFactory(TableModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        assert module != null;
        this.module = module;
        assert useCaseImplProvider != null;
        this.useCaseImplProvider = useCaseImplProvider;
    }

    @Override
    public UseCase get() {
        // provideUseCase passes its argument straight through, so this is the provider's own
        // UseCaseImpl; a null result throws below.
        UseCase provided = module.provideUseCase(useCaseImplProvider.get());
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<UseCase> create(TableModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        return new TableUseCaseFactory(module, useCaseImplProvider);
    }
}
