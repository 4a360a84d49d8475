/*
 * Supplies the UseCase binding of CachedListModule. Each get() takes a UseCaseImpl from its
 * provider, hands it to provideUseCase and returns the result. Whether that object is new or
 * shared depends on the provider given to create() or the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class CachedListUseCaseFactory implements Factory<UseCase> {
    private final CachedListModule module;

    private final javax.inject.Provider<UseCaseImpl> useCaseImplProvider;

    public CachedListUseCaseFactory(CachedListModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        assert module != null;
        this.module = module;
        assert useCaseImplProvider != null;
        this.useCaseImplProvider = useCaseImplProvider;
    }

    @Override
    public UseCase get() {
        UseCase provided = module.provideUseCase(useCaseImplProvider.get());
        // Rejects a null result with NullPointerException, because the provides method is not
        // marked @Nullable.
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<UseCase> create(CachedListModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        return new CachedListUseCaseFactory(module, useCaseImplProvider);
    }
}
