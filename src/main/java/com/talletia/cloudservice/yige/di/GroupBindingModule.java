/*
 * Dagger module that exposes UseCaseImpl as UseCase and ItemListRequest2 as ObservableFactory. It
 * returns each injected instance unchanged rather than building anything, so both concrete types
 * need their own bindings in the graph.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ItemListRequest2;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Provides;

@dagger.Module
public class GroupBindingModule {

    @Provides
    UseCase provideUseCase(UseCaseImpl usecase) {
        return usecase;
    }

    @Provides
    ObservableFactory provideRepository(ItemListRequest2 request) {
        return request;
    }
}
