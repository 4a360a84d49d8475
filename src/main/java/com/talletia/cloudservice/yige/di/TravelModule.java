/*
 * Declares three repository bindings and three use-case bindings, told apart by @Named keys
 * because every repository shares the ObservableFactory type and every use case shares UseCase.
 * Each repository method returns its injected request object unchanged. Each use-case method takes
 * the ThreadExecutor and PostExecutionThread plus the repository named on its parameter, and
 * returns a new UseCaseImpl around them. For example, injecting @Named("getTravelUseCase") UseCase
 * resolves getTravelInfoRepository, and so a TravelTypeRequest.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ActorListLoader;
import com.talletia.cloudservice.yige.data.remote.ApplyTravelSignRequest;
import com.talletia.cloudservice.yige.data.remote.TravelTypeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class TravelModule {

    /**
     * Names must match exactly on both sides. If this qualifier, or the one on a repository
     * parameter, changes on one side only, Dagger reports a missing binding.
     */
    @Provides
    @Named("travelApplyUseCase")
    UseCase provideTravelApplyUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      @Named("travelApplyRepository") ObservableFactory repository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);
    }

    @Provides
    @Named("getApplyActorRepository")
    ObservableFactory provideApplyActorRepository(ActorListLoader repository) {
        return repository;
    }

    @Provides
    @Named("getTravelInfoRepository")
    ObservableFactory provideTravelInfoRepository(TravelTypeRequest repository) {
        return repository;
    }

    @Provides
    @Named("travelApplyRepository")
    ObservableFactory provideTravelApplyRepository(ApplyTravelSignRequest repository) {
        return repository;
    }

    @Provides
    @Named("getApplyActorUseCase")
    UseCase provideApplyActorUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     @Named("getApplyActorRepository") ObservableFactory repository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);
    }

    @Provides
    @Named("getTravelUseCase")
    UseCase provideTravelUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 @Named("getTravelInfoRepository") ObservableFactory repository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);
    }

}
