/*
 * Binds two types for a graph: UseCase resolves to the injected UseCaseImpl, and ObservableFactory
 * resolves to the injected ResultQueryRequest.
 */
package com.talletia.cloudservice.yige.di.module;

import com.talletia.cloudservice.yige.data.remote.ResultQueryRequest;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the login-password check as the unqualified UseCase.
 */
@Module
public class CheckPasswordModule {
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        return useCase;
    }

    /**
     * Returns the request unchanged, exposing it only through the ObservableFactory interface.
     */
    @Provides
    ObservableFactory provideRepository(ResultQueryRequest request) {
        return request;
    }
}
