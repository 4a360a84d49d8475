/*
 * Maps UseCase to the injected UseCaseImpl and ObservableFactory to the injected ContentRequest,
 * returning each argument as is; neither binding carries a qualifier.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ContentRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class ContentModule {
    @Inject
    public ContentModule() {
    }

    @Provides
    UseCase provideUseCase(UseCaseImpl impl) {
        return impl;
    }

    @Provides
    ObservableFactory provideRepository(ContentRequest repository) {
        return repository;
    }
}
