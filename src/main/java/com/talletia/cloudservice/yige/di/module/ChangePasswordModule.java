/*
 * Binds two types for a graph: any request for UseCase receives the injected UseCaseImpl, and any
 * request for ObservableFactory receives the injected ResultCheckRequest.
 */
package com.talletia.cloudservice.yige.di.module;

import com.talletia.cloudservice.yige.data.remote.ResultCheckRequest;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the login-password change (old and new password) as the unqualified UseCase.
 */
@Module
public class ChangePasswordModule {
    /**
     * Returns its argument unchanged, so the UseCaseImpl, with its own constructor dependencies,
     * decides what runs.
     */
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    ObservableFactory provideRepository(ResultCheckRequest request) {
        return request;
    }
}
