/*
 * Exposes a UseCaseImpl as UseCase and a UserInfoRequest as ObservableFactory, both without
 * qualifiers and both by returning the argument unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.UserInfoRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class DefaultUseCaseModule {
    /**
     * UseCaseImpl must itself be obtainable from the graph for this binding to resolve.
     */
    @Provides
    UseCase provideUseCase(UseCaseImpl useCaseImpl){
        return useCaseImpl;
    }

    @Provides
    ObservableFactory provideDefaultRepository(UserInfoRequest defaultRepository){
        return defaultRepository;
    }
}
