/*
 * Groups three request-to-use-case pairings for salary features. Each pair has a repository method
 * that exposes a request object as a named ObservableFactory, and a use-case method that takes
 * that repository by the same name and wraps it with the thread executor and post-execution thread
 * in a new UseCaseImpl. The pairs differ only in request type and @Named key, so a key typed
 * differently in one method of a pair breaks that pair's link.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.SendStatusRequest;
import com.talletia.cloudservice.yige.data.remote.SuccessRequest;
import com.talletia.cloudservice.yige.data.remote.YearStatsRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SalaryModule {
    /**
     * The salary-list use case is keyed getSalaryListUseCase and reads from the repository keyed
     * getSalaryListRepository.
     */
    @Provides
    @Named("getSalaryListUseCase")
    UseCase provideGetSalaryListUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        @Named("getSalaryListRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("getSalaryListRepository")
    ObservableFactory provideGetSalaryListRepository(YearStatsRequest yearStatsRequest) {
        return yearStatsRequest;
    }

    /**
     * The invite-status pair uses the keys getSalaryInviteStatusUseCase and
     * getSalaryInviteStatusRepository.
     */
    @Provides
    @Named("getSalaryInviteStatusUseCase")
    UseCase provideGetSalaryInviteStatusUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                @Named("getSalaryInviteStatusRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("getSalaryInviteStatusRepository")
    ObservableFactory provideGetSalaryInviteStatusRepository(SendStatusRequest sendStatusRequest) {
        return sendStatusRequest;
    }
    /**
     * The invite pair is keyed inviteSalaryUseCase and inviteSalaryRepository. Its use case is
     * built the same way as the other two.
     */
    @Provides
    @Named("inviteSalaryUseCase")
    UseCase provideInviteSalaryUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       @Named("inviteSalaryRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("inviteSalaryRepository")
    ObservableFactory provideInviteSalaryRepository(SuccessRequest successRequest) {
        return successRequest;
    }
}
