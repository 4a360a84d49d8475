/*
 * Supplies unqualified bindings: any UseCase is served by an injected UseCaseImpl, and any
 * ObservableFactory by a RetryingRequest. Dagger treats a qualifier as part of the key, so these
 * do not clash with the @Named bindings elsewhere.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.RetryingRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class UseCaseBindingModule3 {
    @Provides
    UseCase provideUseCase(UseCaseImpl useCase) {
        return useCase;
    }

    @Provides
    ObservableFactory provideRepository(RetryingRequest retryingRequest) {
        return retryingRequest;
    }

}
