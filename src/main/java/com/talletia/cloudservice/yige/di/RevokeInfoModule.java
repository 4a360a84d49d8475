/*
 * Binds the revoke-info flow. An ActorListJsonRequest is exposed as the ObservableFactory named
 * revokeInfoRepository, and that repository is wrapped in a UseCaseImpl named revokeInfoUseCase
 * along with the executor and post-execution thread. The use case gets its repository only through
 * that matching @Named string.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ActorListJsonRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class RevokeInfoModule {

    /**
     * A public no-argument constructor, so an instance can be created without supplying anything.
     * The module holds no state.
     */
    @Inject
    public RevokeInfoModule() {
    }

    @Provides
    @Named("revokeInfoUseCase")
    UseCase provideRevokeInfoUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     @Named("revokeInfoRepository")ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor,postExecutionThread,observableFactory);
    }

    @Provides
    @Named("revokeInfoRepository")
    ObservableFactory provideRevokeInfoRepository(ActorListJsonRequest actorListJsonRequest) {
        return actorListJsonRequest;
    }
}
