/*
 * Dagger module wiring the userUseCase binding: it wraps the userRepository ObservableFactory,
 * which is the injected CompanyUserLoader, together with the thread executor and post-execution
 * thread, in a new UseCaseImpl on each provision.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class UserModule {
    @Provides
    @Named("userUseCase")
    UseCase provideUserUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , @Named("userRepository") ObservableFactory obsFac) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, obsFac);
    }

    @Provides
    @Named("userRepository")
    ObservableFactory provideUserRepository(CompanyUserLoader userLister) {
        return userLister;
    }
}
