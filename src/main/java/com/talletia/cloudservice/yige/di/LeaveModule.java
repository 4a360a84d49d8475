/*
 * Dagger module providing two separate use case and repository pairs, kept apart by @Named
 * qualifiers: leaveUseCase wraps the leaveRepository binding backed by ApplyOssSignRequest2, and
 * getApplyActorUseCase wraps the getApplyActorRepository binding backed by ActorListLoader. Each
 * use case method builds a new UseCaseImpl from the thread executor, the post-execution thread and
 * its own repository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ActorListLoader;
import com.talletia.cloudservice.yige.data.remote.ApplyOssSignRequest2;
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
public class LeaveModule {
    @Inject
    public LeaveModule() {
    }

    @Provides
    @Named("leaveUseCase")
    UseCase provideLeaveUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , @Named("leaveRepository") ObservableFactory obsFac) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, obsFac);
    }

    @Provides
    @Named("leaveRepository")
    ObservableFactory provideLeaveRepository(ApplyOssSignRequest2 apply) {
        return apply;
    }

    @Provides
    @Named("getApplyActorUseCase")
    UseCase provideGetApplyActorUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , @Named("getApplyActorRepository") ObservableFactory obsFac) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, obsFac);
    }

    @Provides
    @Named("getApplyActorRepository")
    ObservableFactory provideGetApplyActorRepository(ActorListLoader applyActorLister) {
        return applyActorLister;
    }
}
