/*
 * Exposes UseCaseImpl as the unqualified UseCase and ItemListLoader as the unqualified
 * ObservableFactory, both by returning the argument unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ItemListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ItemListModule {
    /**
     * These unqualified bindings would clash with DefaultUseCaseModule's or
     * InjectableUseCaseModule's as duplicate bindings if installed in the same component.
     */
    @Provides
    UseCase provideUseCase(UseCaseImpl useCaseImpl){
        return useCaseImpl;
    }

    @Provides
    ObservableFactory provideItemListRepository(ItemListLoader itemListLoader){
        return itemListLoader;
    }
}
