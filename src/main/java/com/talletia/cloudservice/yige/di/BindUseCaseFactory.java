/*
 * Supplies a UseCase by passing the UseCaseImpl obtained from dataProvider through
 * ItemListModule.provideUseCase, which returns that object unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.internal.Factory;

public final class BindUseCaseFactory implements Factory<UseCase> {
    private final ItemListModule module;
    private final javax.inject.Provider<UseCaseImpl> dataProvider;

    public BindUseCaseFactory(ItemListModule module, javax.inject.Provider<UseCaseImpl> dataProvider) {
        // Java assertions run only when the JVM starts with -ea, so without that flag a null
        // module is stored silently and fails later, at get().
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<UseCase> create(ItemListModule module, javax.inject.Provider<UseCaseImpl> dataProvider) {
        return new BindUseCaseFactory(module, dataProvider);
    }

    @Override
    public UseCase get() {
        UseCase result = module.provideUseCase(dataProvider.get());
        // Since provideUseCase returns its argument as is, a null here can only come from
        // dataProvider.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
