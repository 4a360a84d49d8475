/*
 * Binds PagedListRequest as the unqualified ObservableFactory and returns an injected UseCaseImpl
 * unchanged as the unqualified UseCase.
 */
package com.talletia.cloudservice.yige.di;

import dagger.Module;
import dagger.Provides;

@Module
public class UseCaseBindingModule {
    @Provides
    com.talletia.cloudservice.yige.observable.ObservableFactory provideRepository(
            com.talletia.cloudservice.yige.data.remote.PagedListRequest loader) {
        return loader;
    }

    /**
     * There is no wrapping here: the UseCase is the same object Dagger injects.
     */
    @Provides
    com.talletia.cloudservice.yige.domain.interactor.UseCase provideUseCase(com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl cache) {
        return cache;
    }
}
