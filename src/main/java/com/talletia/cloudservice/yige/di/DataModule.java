/*
 * Binds UseCase to the injected UseCaseImpl and ObservableFactory to the injected ApproveRequest.
 * Both are returned without wrapping.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ApproveRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    @Provides
    UseCase provideUseCase(UseCaseImpl impl) {
        return impl;
    }

    @Provides
    ObservableFactory provideRepository(ApproveRequest impl) {
        return impl;
    }
}
