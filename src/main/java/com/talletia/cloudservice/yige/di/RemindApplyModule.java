/*
 * Binds the remind-apply flow. A ConfirmRequest is exposed as the ObservableFactory named
 * remindApplyRepository, and that repository is wrapped, together with the thread executor and
 * post-execution thread, in a UseCaseImpl named remindApplyUseCase. The @Named string on the
 * use-case parameter must match the repository method's name exactly, or the use case is wired to
 * a different binding or none.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ConfirmRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class RemindApplyModule {

    @Provides
    @Named("remindApplyUseCase")
    UseCase provideRemindApplyUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                   @Named("remindApplyRepository")ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor,postExecutionThread,observableFactory);
    }

    @Provides
    @Named("remindApplyRepository")
    ObservableFactory provideRemindApplyRepository(ConfirmRequest confirmRequest) {
        return confirmRequest;
    }


}
