/*
 * Declares three repository and use-case pairs keyed by @Named strings, since every repository
 * here is an ObservableFactory and every use case a UseCase. The repository methods return their
 * injected request objects unchanged: getWifiListRepository maps to ItemListRequest,
 * addWifiRepository to ApplyRequest and deleteWifiRepository to OkFlagSecondTask. Each use-case
 * method combines the ThreadExecutor and PostExecutionThread with the repository named on its
 * parameter into a new UseCaseImpl. Renaming a key therefore means changing both the @Named on the
 * provider method and every parameter that refers to it.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ApplyRequest;
import com.talletia.cloudservice.yige.data.remote.ItemListRequest;
import com.talletia.cloudservice.yige.data.remote.OkFlagSecondTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class WifiModule {

    /**
     * Resolving this binding pulls in getWifiListRepository, so an ItemListRequest becomes this
     * use case's repository.
     */
    @Provides
    @Named("getWifiListUseCase")
    UseCase provideGetWifiListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      @Named("getWifiListRepository") ObservableFactory repository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);
    }

    @Provides
    @Named("deleteWifiRepository")
    ObservableFactory provideDeleteWifiRepository(OkFlagSecondTask repository){
        return repository;
    }

    @Provides
    @Named("getWifiListRepository")
    ObservableFactory provideGetWifiListRepository(ItemListRequest repository){
        return repository;
    }

    @Provides
    @Named("addWifiRepository")
    ObservableFactory provideAddWifiRepository(ApplyRequest repository){
        return repository;
    }

    @Provides
    @Named("addWifiUseCase")
    UseCase provideAddWifiUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  @Named("addWifiRepository") ObservableFactory repository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);
    }

    @Provides
    @Named("deleteWifiUseCase")
    UseCase provideDeleteWifiUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     @Named("deleteWifiRepository") ObservableFactory repository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);
    }

}
