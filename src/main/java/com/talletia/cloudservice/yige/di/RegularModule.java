/*
 * Declares two Dagger bindings. An OssSignRequest2 is exposed as the ObservableFactory named
 * regularRepository, and a new UseCaseImpl named regularUseCase is built from the thread executor,
 * the post-execution thread and that repository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OssSignRequest2;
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
public class RegularModule {
    @Inject
    public RegularModule(){

    }

    /**
     * Without a scope annotation this runs on each request, giving a new UseCaseImpl each time.
     * The repository qualifier must match provideRegularRepository.
     */
    @Provides
    @Named("regularUseCase")
    UseCase provideRegularUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            @Named("regularRepository") ObservableFactory repository){
        return new UseCaseImpl(threadExecutor,postExecutionThread,repository);
    }

    @Provides
    @Named("regularRepository")
    ObservableFactory provideRegularRepository(OssSignRequest2 request){
        return request;
    }

}
