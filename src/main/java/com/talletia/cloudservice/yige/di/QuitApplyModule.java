/*
 * Declares two Dagger bindings. A QuitReasonRequest is exposed as the ObservableFactory named
 * quitApplyInfoRepository, and a UseCaseImpl named quitApplyUseCase receives that repository along
 * with the thread executor and the post-execution thread.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.QuitReasonRequest;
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
public class QuitApplyModule {
    @Inject
    public QuitApplyModule(){

    }

    @Provides
    @Named("quitApplyUseCase")
    UseCase provideQuitApplyUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            @Named("quitApplyInfoRepository") ObservableFactory repository){
        return new UseCaseImpl(threadExecutor,postExecutionThread,repository);
    }

    @Provides
    @Named("quitApplyInfoRepository")
    ObservableFactory provideQuitApplyRepository(QuitReasonRequest request){
        return request;
    }

}
