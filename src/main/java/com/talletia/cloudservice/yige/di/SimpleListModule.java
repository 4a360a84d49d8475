/*
 * Binds UseCase to the injected UseCaseImpl and ObservableFactory to the injected
 * SimpleListRequest, returning each argument unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.SimpleListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class SimpleListModule {
    /**
     * No qualifier is used, so one component cannot combine this binding with another plain
     * UseCase binding.
     */
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    ObservableFactory provideRepository(SimpleListRequest repository) {
        return repository;
    }
}
