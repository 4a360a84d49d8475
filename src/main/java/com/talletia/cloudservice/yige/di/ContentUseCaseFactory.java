/*
 * Feeds ContentModule's UseCase binding. Each get() asks the UseCaseImpl provider for an instance
 * and routes it through provideUseCase, so every call to get() makes one provider call and one
 * module call.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class ContentUseCaseFactory implements Factory<UseCase> {
    private final ContentModule module;

    private final javax.inject.Provider<UseCaseImpl> useCaseImplProvider;

    public ContentUseCaseFactory(ContentModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        assert module != null;
        this.module = module;
        assert useCaseImplProvider != null;
        this.useCaseImplProvider = useCaseImplProvider;
    }

    @Override
    public UseCase get() {
        UseCase provided = module.provideUseCase(useCaseImplProvider.get());
        // A null from provideUseCase becomes a NullPointerException here rather than being handed
        // to the caller, because the method is not @Nullable.
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<UseCase> create(ContentModule module, javax.inject.Provider<UseCaseImpl> useCaseImplProvider) {
        return new ContentUseCaseFactory(module, useCaseImplProvider);
    }
}
