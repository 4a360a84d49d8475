/*
 * Dagger module that maps UseCase to an injected UseCaseImpl and ObservableFactory to an injected
 * TokenRequest. It passes each through unchanged, so both concrete types must be resolvable in the
 * same graph.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.TokenRequest;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Provides;

@dagger.Module
public class UseCaseBindingModule2 {

    @Provides
    UseCase provideUseCase(UseCaseImpl usecase) {
        return usecase;
    }

    @Provides
    ObservableFactory provideRepository(TokenRequest request) {
        return request;
    }
}
