/*
 * Declares the bindings for the leader and sign features. Each request type is exposed as a named
 * ObservableFactory, and each named UseCase wraps one of those repositories in a UseCaseImpl
 * together with the shared executor and post-execution thread.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.OssSignTimeRequest;
import com.talletia.cloudservice.yige.data.remote.UserListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class LeaderSignModule {

    @Provides
    @Named("signUseCase")
    UseCase provideSignUseCase (ThreadExecutor executor,
                                PostExecutionThread thread,
                                @Named("signRepository")ObservableFactory repo) {
        return new UseCaseImpl(executor,thread,repo);
    }

    /**
     * Returns the request itself, so the repository is the same object as the UserListRequest.
     */
    @Provides
    @Named("leaderRepository")
    ObservableFactory provideLeaderRepository(UserListRequest request) {
        return request;
    }
    @Provides
    @Named("signRepository")
    ObservableFactory provideSignRepository(OssSignTimeRequest request) {
        return request;
    }

    @Provides
    @Named("leaderUseCase")
    UseCase provideLeaderUseCase (ThreadExecutor executor,
                                  PostExecutionThread thread,
                                  @Named("leaderRepository")ObservableFactory repo) {
        return new UseCaseImpl(executor,thread,repo);
    }
}
