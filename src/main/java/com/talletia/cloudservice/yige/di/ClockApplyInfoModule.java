/*
 * Dagger module that binds the clock-apply-info data source and wraps it in a use case.
 * ClockApplyInfoRepositoryImpl is exposed as an ObservableFactory under the qualifier
 * clockApplyInfoRepository, and the use case method asks for that exact qualifier. The two names
 * must therefore stay in step, or the graph cannot resolve the repository argument.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ClockApplyInfoRepositoryImpl;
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
public class ClockApplyInfoModule {
    @Inject
    public ClockApplyInfoModule() {
    }

    @Provides
    @Named("clockApplyInfoUseCase")
    UseCase provideClockApplyInfoUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            @Named("clockApplyInfoRepository") ObservableFactory observableFactory) {
        // The method holds no state of its own and builds a new UseCaseImpl on every call, from
        // whichever instances the graph passes in.
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("clockApplyInfoRepository")
    ObservableFactory provideClockApplyInfoRepository(ClockApplyInfoRepositoryImpl clockApplyInfoRepository) {
        return clockApplyInfoRepository;
    }

}
