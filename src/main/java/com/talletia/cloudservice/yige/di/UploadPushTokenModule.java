/*
 * Binds a use case and its repository under @Named keys. provideUploadPushTokenRepository returns
 * the injected ReadOnlyFlagRequest unchanged as "uploadPushTokenRepository".
 * provideUploadPushTokenUseCase wraps that binding, together with the ThreadExecutor and
 * PostExecutionThread, in a new UseCaseImpl exposed as "uploadPushTokenUseCase".
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ReadOnlyFlagRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class UploadPushTokenModule {

    @Provides
    @Named("uploadPushTokenUseCase")
    UseCase provideUploadPushTokenUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    @Named("uploadPushTokenRepository") ObservableFactory repository){
        return new UseCaseImpl(threadExecutor, postExecutionThread,repository);
    }

    @Provides
    @Named("uploadPushTokenRepository")
    ObservableFactory provideUploadPushTokenRepository(ReadOnlyFlagRequest repository){
        return repository;
    }
}
