/*
 * Dagger module holding two named use case and repository pairs. messageCenterUseCase wraps the
 * ObservableFactory named messageCenterRepository, which is a MessageListLoader.
 * setMessageStateUseCase wraps setMessageStateRepository, which is a MarkReadRequest. Each use
 * case is a new UseCaseImpl over the shared ThreadExecutor and PostExecutionThread.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.MarkReadRequest;
import com.talletia.cloudservice.yige.data.remote.MessageListLoader;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class MessageCenterModule {

    //messageCenters
    @Provides
    @Named("messageCenterUseCase")
    UseCase provideMessageCenterUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("messageCenterRepository")ObservableFactory observableFactory) {
        // Built anew on each resolution. The @Named parameter keeps this method from picking up
        // the MarkReadRequest binding, which has the same type.
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("messageCenterRepository")
    ObservableFactory provideMessageCenterRepository(MessageListLoader itemListRequest2) {
        return itemListRequest2;
    }

    //set message state
    @Provides
    @Named("setMessageStateUseCase")
    UseCase provideSetMessageStateUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("setMessageStateRepository")ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    /**
     * Dagger ignores the parameter name: the MarkReadRequest type is what gets injected, and it is
     * returned unchanged.
     */
    @Provides
    @Named("setMessageStateRepository")
    ObservableFactory provideSetMessageStateRepository(MarkReadRequest markFileDownloadRequest) {
        return markFileDownloadRequest;
    }
}
