/*
 * Dagger module that binds the UseCase interface to UseCaseImpl and the ObservableFactory
 * interface to PagedRequest. It returns each injected argument unchanged, so the graph must be
 * able to supply both concrete types.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.PagedRequest;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Provides;

@dagger.Module
public class DetailBindingModule {

    @Provides
    UseCase provideUseCase(UseCaseImpl usecase) {
        return usecase;
    }

    @Provides
    ObservableFactory provideRepository(PagedRequest request) {
        return request;
    }
}
