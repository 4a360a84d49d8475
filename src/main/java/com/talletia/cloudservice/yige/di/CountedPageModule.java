/*
 * Binds UseCase to the injected UseCaseImpl and ObservableFactory to the injected
 * CountedPageRequest, returning each argument unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.CountedPageRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class CountedPageModule {
    /**
     * This is an unqualified binding, so only one module in a component may provide plain UseCase.
     */
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    ObservableFactory provideRepository(CountedPageRequest repository) {
        return repository;
    }
}
