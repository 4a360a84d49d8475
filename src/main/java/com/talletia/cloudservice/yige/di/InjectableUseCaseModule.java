/*
 * Exposes UseCaseImpl as the unqualified UseCase and InjectableRepository as the unqualified
 * ObservableFactory, each by returning the argument as is.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.InjectableRepository;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class InjectableUseCaseModule {
    @Inject
    public InjectableUseCaseModule() {
    }

    @Provides
    UseCase provideUseCase(UseCaseImpl useCaseImpl){
        return useCaseImpl;
    }

    @Provides
    ObservableFactory provideInjectableRepository(InjectableRepository injectableRepository){
        return injectableRepository;
    }
}
