/*
 * Dagger module with two unqualified bindings: UseCase is bound to UseCaseImpl, and
 * ObservableFactory is bound to CommonApplyRepositoryImpl. Neither binding carries a @Named
 * qualifier, so both answer plain requests for those types.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CommonApplyRepositoryImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the request module and UseCase class
 */
@Module
public class UseCaseModule {
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        // The injected instance is returned as it is; the binding only changes the declared type.
        return useCase;
    }

    @Provides
    ObservableFactory provideRepository(CommonApplyRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }
}
