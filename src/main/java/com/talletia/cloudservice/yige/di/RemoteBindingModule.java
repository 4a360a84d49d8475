/*
 * Binds EmployeeDownloadRequest as the unqualified ObservableFactory and passes an injected
 * UseCaseImpl through as the unqualified UseCase.
 */
package com.talletia.cloudservice.yige.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class RemoteBindingModule {

    /**
     * Takes no arguments and does nothing, because the module holds no state.
     */
    @Inject
    public RemoteBindingModule(){

    }

    @Provides
    com.talletia.cloudservice.yige.observable.ObservableFactory provideRepository(
            com.talletia.cloudservice.yige.data.remote.EmployeeDownloadRequest loader) {

        return loader;
    }

    @Provides
    com.talletia.cloudservice.yige.domain.interactor.UseCase provideUseCase(com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl cache) {

        return cache;
    }

}
