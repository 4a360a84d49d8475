/*
 * Binds the resumption flow. An OssSignResumeRequest serves as the ObservableFactory named
 * resumptionRepository, and provideResumptionUseCase wraps that named repository in a new
 * UseCaseImpl with the executor and post-execution thread. The two @Named strings tie the methods
 * together, so renaming one without the other breaks the link.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.OssSignResumeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ResumptionModule {
    @Provides
    @Named("resumptionUseCase")
    UseCase provideResumptionUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     @Named("resumptionRepository")ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor,postExecutionThread,observableFactory);
    }

    @Provides
    @Named("resumptionRepository")
    ObservableFactory provideResumptionRepository(OssSignResumeRequest ossSignResumeRequest) {
        // The request object is returned as it is, so the object Dagger injects is both the
        // request and the repository.
        return ossSignResumeRequest;
    }
}
