/*
 * Binds UseCase to the injected UseCaseImpl and ObservableFactory to the injected
 * CompanyUserLoader. Consumers that ask for either interface receive those instances unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyModule {

    @Provides
    UseCase provideUseCase(UseCaseImpl impl) {
        return impl;
    }

    @Provides
    ObservableFactory provideRepository(CompanyUserLoader impl) {
        return impl;
    }
}
