/*
 * Declares two Dagger bindings. An ActorListRequest2 is exposed as the ObservableFactory named
 * regularApplyInfoRepository, and a new UseCaseImpl named regularApplyUseCase is built from the
 * thread executor, the post-execution thread and that repository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ActorListRequest2;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class RegularApplyModule {
    @Inject
    public RegularApplyModule(){

    }

    @Provides
    @Named("regularApplyUseCase")
    UseCase provideRegularApplyUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            @Named("regularApplyInfoRepository") ObservableFactory repository){
        return new UseCaseImpl(threadExecutor,postExecutionThread,repository);
    }

    @Provides
    @Named("regularApplyInfoRepository")
    ObservableFactory provideRegularApplyRepository(ActorListRequest2 request){
        return request;
    }



}
