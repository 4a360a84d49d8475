/*
 * Produces UseCase for the graph from CountedPageModule. get() asks the UseCaseImpl provider for
 * an instance, routes it through provideUseCase and returns it. The provider is consulted on every
 * get(), so any caching lives in the provider, not here.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class CountedPageUseCaseFactory implements Factory<UseCase> {
    private final CountedPageModule module;

    private final javax.inject.Provider<UseCaseImpl> useCaseImplProvider;

    public CountedPageUseCaseFactory(CountedPageModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        assert module != null;
        this.module = module;
        assert useCaseImplProvider != null;
        this.useCaseImplProvider = useCaseImplProvider;
    }

    @Override
    public UseCase get() {
        UseCase provided = module.provideUseCase(useCaseImplProvider.get());
        // A null result raises NullPointerException because provideUseCase is not marked
        // @Nullable.
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<UseCase> create(CountedPageModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        return new CountedPageUseCaseFactory(module, useCaseImplProvider);
    }
}
