/*
 * Supplies a UseCase by sending the UseCaseImpl from dataProvider through
 * DefaultUseCaseModule.provideUseCase, which returns it unchanged, so the returned UseCase is the
 * very object the provider gave.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class DefaultUseCaseFactory implements Factory<UseCase> {
    private final DefaultUseCaseModule module;
    private final javax.inject.Provider<UseCaseImpl> dataProvider;

    public DefaultUseCaseFactory(DefaultUseCaseModule module, javax.inject.Provider<UseCaseImpl> dataProvider) {
        // Enforced only with assertions enabled at JVM start.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<UseCase> create(DefaultUseCaseModule module, javax.inject.Provider<UseCaseImpl> dataProvider) {
        return new DefaultUseCaseFactory(module, dataProvider);
    }

    @Override
    public UseCase get() {
        UseCase result = module.provideUseCase(dataProvider.get());
        // Null here means dataProvider supplied null, since the module adds nothing.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
