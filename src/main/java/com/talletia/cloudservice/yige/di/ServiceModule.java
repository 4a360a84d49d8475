/*
 * Binds UseCase to the injected UseCaseImpl and ObservableFactory to the injected BodyRequest,
 * returning each unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.BodyRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    @Provides
    UseCase provideUseCase(UseCaseImpl impl) {
        return impl;
    }

    @Provides
    ObservableFactory provideRepository(BodyRequest impl) {
        return impl;
    }
}
