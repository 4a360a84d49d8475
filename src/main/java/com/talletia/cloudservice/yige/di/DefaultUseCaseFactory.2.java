/*
 * Supplies the unqualified UseCase from DefaultUseCaseModule. It takes a UseCaseImpl from
 * useCaseProvider and returns it through provideUseCase, so the UseCase handed out is exactly the
 * object that provider built.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUseCaseFactory implements Factory<UseCase> {
    private final DefaultUseCaseModule module;
    private final Provider<UseCaseImpl> useCaseProvider;

    public DefaultUseCaseFactory(DefaultUseCaseModule module, Provider<UseCaseImpl> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UseCase get() {
        UseCase useCase = this.module.provideUseCase(this.useCaseProvider.get());
        // provideUseCase returns its argument as is, so this throws only when useCaseProvider
        // yields null.
        if (useCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    public static Factory<UseCase> create(DefaultUseCaseModule module, Provider<UseCaseImpl> useCaseProvider) {
        return new DefaultUseCaseFactory(module, useCaseProvider);
    }
}
