/*
 * Binds UseCase to the injected UseCaseImpl and ObservableFactory to the injected TableRequest,
 * passing each argument through as is.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.TableRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class TableModule {
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        return useCase;
    }

    /**
     * This binding is unqualified, so it clashes with any other plain ObservableFactory binding in
     * the same component.
     */
    @Provides
    ObservableFactory provideRepository(TableRequest repository) {
        return repository;
    }
}
