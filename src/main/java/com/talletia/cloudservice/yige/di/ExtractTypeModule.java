/*
 * Declares two parallel chains, each binding a request object as a named ObservableFactory and
 * wrapping it in a UseCaseImpl: StatusRequest feeds setExtractTypeUseCase, and BalanceRequest
 * feeds submitExtractUseCase. Both use cases take the same unqualified ThreadExecutor and
 * PostExecutionThread, so the @Named qualifier on each repository parameter is all that keeps the
 * two chains apart.
 */
package com.talletia.cloudservice.yige.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ExtractTypeModule {
    @Provides
    @Named("setExtractTypeRepository")
    com.talletia.cloudservice.yige.observable.ObservableFactory provideExtractTypeRepository(
            com.talletia.cloudservice.yige.data.remote.StatusRequest loader) {
        return loader;
    }

    /**
     * If this parameter's qualifier named submitExtractRepository instead, this use case would run
     * against BalanceRequest.
     */
    @Provides
    @Named("setExtractTypeUseCase")
    com.talletia.cloudservice.yige.domain.interactor.UseCase provideExtractTypeUseCase(
            com.talletia.cloudservice.yige.domain.executor.ThreadExecutor threadExecutor,
            com.talletia.cloudservice.yige.domain.executor.PostExecutionThread postExecutionThread,
            @Named("setExtractTypeRepository") com.talletia.cloudservice.yige.observable.ObservableFactory repository) {
        return new com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl(
                threadExecutor, postExecutionThread, repository);
    }


    @Provides
    @Named("submitExtractRepository")
    com.talletia.cloudservice.yige.observable.ObservableFactory provideSubmitExtractRepository(
            com.talletia.cloudservice.yige.data.remote.BalanceRequest loader) {
        return loader;
    }

    /**
     * Built exactly like setExtractTypeUseCase; only the repository behind it differs.
     */
    @Provides
    @Named("submitExtractUseCase")
    com.talletia.cloudservice.yige.domain.interactor.UseCase provideSubmitExtractUseCase(
            com.talletia.cloudservice.yige.domain.executor.ThreadExecutor threadExecutor,
            com.talletia.cloudservice.yige.domain.executor.PostExecutionThread postExecutionThread,
            @Named("submitExtractRepository") com.talletia.cloudservice.yige.observable.ObservableFactory repository) {
        return new com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl(
                threadExecutor, postExecutionThread, repository);
    }


}
