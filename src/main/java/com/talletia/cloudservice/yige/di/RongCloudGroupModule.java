/*
 * A Dagger module that defines two repository and use case pairs joined by @Named qualifiers.
 * GroupIdTask is published as the create repository and wrapped in a new UseCaseImpl as the create
 * use case. PairOkFlagRequest is published as the refresh repository and wrapped as the refresh
 * use case. The two use cases have the same Java type and the same executor inputs, so the
 * qualifier strings alone select which task runs.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.GroupIdTask;
import com.talletia.cloudservice.yige.data.remote.PairOkFlagRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class RongCloudGroupModule {
    @Provides
    @Named("createRongCloudGroup")
    UseCase provideCreateRongCloudGroup(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("createRongCloudGroupRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    /**
     * This qualifier string must stay identical to the one on provideCreateRongCloudGroup's third
     * parameter, since that is the only link between the two methods.
     */
    @Provides
    @Named("createRongCloudGroupRepository")
    ObservableFactory provideCreateRepository(GroupIdTask groupIdTask) {
        return groupIdTask;
    }

    @Provides
    @Named("refreshRongCloudGroupRepository")
    ObservableFactory provideRefreshRepository(PairOkFlagRequest pairRequest) {
        return pairRequest;
    }

    @Provides
    @Named("refreshRongCloudGroup")
    UseCase provideRefreshRongCloudGroup(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("refreshRongCloudGroupRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }
}
