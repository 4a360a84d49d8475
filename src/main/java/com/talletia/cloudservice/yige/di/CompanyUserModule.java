/*
 * Dagger module that binds two interfaces to concrete types Dagger builds itself: a request for
 * UseCase gets the UseCaseImpl it is handed, and a request for ObservableFactory gets the
 * CompanyUserLoader, both returned unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyUserModule {
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    ObservableFactory provideRepository(CompanyUserLoader repository) {
        return repository;
    }
}
