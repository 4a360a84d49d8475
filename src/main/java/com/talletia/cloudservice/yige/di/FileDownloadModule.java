/*
 * Dagger module with two pairs of named bindings. Each UseCase is a new UseCaseImpl built from the
 * shared ThreadExecutor and PostExecutionThread plus the ObservableFactory registered under the
 * matching repository name. DownloadFileRequest backs the file-download pair, and DataListRequest
 * backs the group pair.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.DataListRequest;
import com.talletia.cloudservice.yige.data.remote.DownloadFileRequest;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class FileDownloadModule {

    //file
    @Provides
    @Named("fileDownloadUseCase")
    UseCase provideFileDownloadUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("updateFileDownloadRepository")ObservableFactory observableFactory) {
        // Creates a new UseCaseImpl on every resolution because the method has no scope
        // annotation. The @Named qualifier on the parameter ties it to DownloadFileRequest rather
        // than to the other ObservableFactory.
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("updateFileDownloadRepository")
    ObservableFactory provideUpdateFileDownloadRepository(DownloadFileRequest request) {
        return request;
    }

    //get rong cloud groups
    @Provides
    @Named("getRongCloudGroupUseCase")
    UseCase provideGetRongCloudGroupUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("getRongCloudGroupRepository")ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    /**
     * This qualifier string must equal the one on the group use case's parameter, or Dagger cannot
     * match the binding.
     */
    @Provides
    @Named("getRongCloudGroupRepository")
    ObservableFactory provideGetRongCloudGroupRepository(DataListRequest request) {
        return request;
    }
}
