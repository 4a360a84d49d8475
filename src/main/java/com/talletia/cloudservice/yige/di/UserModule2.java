/*
 * Declares four Dagger bindings in two pairs. BooleanRequest is exposed as the ObservableFactory
 * named getIdentifyCodeRepository and feeds a new UseCaseImpl named getIdentifyCodeUseCase.
 * TripleOkFlagRequest is exposed as registerUserRepository and feeds registerUserUseCase. Each use
 * case also receives the thread executor and the post-execution thread, and the module keeps no
 * state of its own.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.BooleanRequest;
import com.talletia.cloudservice.yige.data.remote.TripleOkFlagRequest;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class UserModule2 {
    /**
     * The repository qualifier here must stay getIdentifyCodeRepository; pointing it at
     * registerUserRepository would give this use case the registration request instead.
     */
    @Provides
    @Named("getIdentifyCodeUseCase")
    UseCase provideGetIdentifyCodeUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            @Named("getIdentifyCodeRepository") ObservableFactory repository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);

    }

    @Provides
    @Named("getIdentifyCodeRepository")
    ObservableFactory provideGetIdentifyCodeRepository(BooleanRequest request) {
        return request;
    }

    @Provides
    @Named("registerUserRepository")
    ObservableFactory provideRegisterUserRepository(TripleOkFlagRequest request) {
        return request;
    }

    @Provides
    @Named("registerUserUseCase")
    UseCase provideRegisterUserUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            @Named("registerUserRepository") ObservableFactory repository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread,repository);
    }
}
