/*
 * Obtains a UseCaseImpl from dataProvider and returns it as a UseCase via
 * InjectableUseCaseModule.provideUseCase, which does no conversion or wrapping. Nothing is cached
 * here; each get() consults the provider again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class InjectableUseCaseFactory implements Factory<UseCase> {
    private final InjectableUseCaseModule module;
    private final javax.inject.Provider<UseCaseImpl> dataProvider;

    public InjectableUseCaseFactory(InjectableUseCaseModule module, javax.inject.Provider<UseCaseImpl> dataProvider) {
        // These checks are skipped unless assertions are enabled.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<UseCase> create(InjectableUseCaseModule module, javax.inject.Provider<UseCaseImpl> dataProvider) {
        return new InjectableUseCaseFactory(module, dataProvider);
    }

    @Override
    public UseCase get() {
        UseCase result = module.provideUseCase(dataProvider.get());
        // Because the module returns its input, a null here traces back to dataProvider.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
