/*
 * Declares two Dagger bindings. A QuitSignRequest is exposed as the ObservableFactory named
 * quitRepository, and a new UseCaseImpl named quitUseCase is built from the thread executor, the
 * post-execution thread and that repository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.QuitSignRequest;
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
public class QuitModule {
    @Inject
    public QuitModule(){

    }

    @Provides
    @Named("quitUseCase")
    UseCase provideQuitUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            @Named("quitRepository") ObservableFactory repository){
        return new UseCaseImpl(threadExecutor,postExecutionThread,repository);
    }

    @Provides
    @Named("quitRepository")
    ObservableFactory provideQuitRepository(QuitSignRequest request){
        return request;
    }

}
