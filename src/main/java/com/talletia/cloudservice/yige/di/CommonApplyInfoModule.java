/*
 * Dagger module that serves actor-list data as the commonApplyInfoRepository ObservableFactory and
 * wraps it in a UseCaseImpl named commonApplyInfoUseCase. The use case method depends on the
 * repository through that qualifier, so renaming either @Named value alone breaks resolution. The
 * module keeps no fields.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ActorListRequest;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class CommonApplyInfoModule {

    @Inject
    public CommonApplyInfoModule() {
    }

    @Provides
    @Named("commonApplyInfoUseCase")
    UseCase provideCommonApplyInfoUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            @Named("commonApplyInfoRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("commonApplyInfoRepository")
    ObservableFactory provideCommonApplyInfoRepository(ActorListRequest actorListRequest) {
        // ActorListRequest is returned unchanged. It must itself implement ObservableFactory for
        // this line to compile.
        return actorListRequest;
    }

}
