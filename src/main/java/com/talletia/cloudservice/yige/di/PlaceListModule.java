/*
 * Declares four named bindings. "getPlaceListRepository" exposes ArrayRequest and
 * "deletePlaceRepository" exposes OkFlagSecondTask, both as ObservableFactory. Each of the two use
 * cases wraps an injected executor and post-execution thread, together with one of those
 * repositories, in a new UseCaseImpl.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ArrayRequest;
import com.talletia.cloudservice.yige.data.remote.OkFlagSecondTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class PlaceListModule {
    @Provides
    @Named("getPlaceListUseCase")
    UseCase provideGetPlaceListUseCase(ThreadExecutor executor, PostExecutionThread thread, @Named("getPlaceListRepository") ObservableFactory repository) {
        return new UseCaseImpl(executor, thread, repository);
    }

    @Provides
    @Named("deletePlaceRepository")
    ObservableFactory provideDeletePlaceRepository(OkFlagSecondTask repository) {
        return repository;
    }

    @Provides
    @Named("getPlaceListRepository")
    ObservableFactory provideGetPlaceListRepository(ArrayRequest repository) {
        return repository;
    }

    @Provides
    @Named("deletePlaceUseCase")
    UseCase provideDeletePlaceUseCase(ThreadExecutor executor, PostExecutionThread thread, @Named("deletePlaceRepository") ObservableFactory repository) {
        return new UseCaseImpl(executor, thread, repository);
    }
}
