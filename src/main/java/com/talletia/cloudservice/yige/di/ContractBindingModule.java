/*
 * A Dagger module that publishes UseCaseImpl as the unqualified UseCase binding and
 * PeriodListRequest as the unqualified ObservableFactory binding. Each method returns the object
 * it was injected with, unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.data.remote.PeriodListRequest;

import dagger.Module;
import dagger.Provides;

@Module
public class ContractBindingModule {
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    ObservableFactory provideRepository(PeriodListRequest periodLoader) {
        return periodLoader;
    }
}
