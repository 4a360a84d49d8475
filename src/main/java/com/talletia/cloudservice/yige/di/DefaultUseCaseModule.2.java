/*
 * Binds the plain UseCase and ObservableFactory types, with no @Named qualifier, to UseCaseImpl
 * and UserInfoRequest. Each method returns the injected object unchanged.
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

    @Provides UseCase provideUseCase (UseCaseImpl useCase){
        return useCase;
    }

    @Provides ObservableFactory provideRepository (UserInfoRequest repository) {
        return repository;
    }

}
