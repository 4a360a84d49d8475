/*
 * Declares three named repositories, each the request object itself: CheckBonusRequest for splash,
 * OrgTreeRequest for contacts and CompanyListLoader for the company list. Three named use cases
 * each wrap one of them in a UseCaseImpl with the shared executor and post-execution thread. The
 * class has no fields, so the same instance can serve every factory built on it.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.CheckBonusRequest;
import com.talletia.cloudservice.yige.data.remote.CompanyListLoader;
import com.talletia.cloudservice.yige.data.remote.OrgTreeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SplashContactModule {

    /**
     * The splash use case takes the repository bound under splashRepository, so it runs against
     * CheckBonusRequest.
     */
    @Provides
    @Named("splashUseCase")
    UseCase provideSplashUseCase (ThreadExecutor executor,
                                  PostExecutionThread thread,
                                  @Named("splashRepository")ObservableFactory repo) {
        return new UseCaseImpl(executor,thread,repo);
    }

    @Provides
    @Named("getContactRepository")
    ObservableFactory provideContactRepository(OrgTreeRequest request) {
        return request;
    }
    
    @Provides
    @Named("getCompanyListRepository")
    ObservableFactory provideCompanyListRepository(CompanyListLoader request) {
        return request;
    }

    @Provides
    @Named("splashRepository")
    ObservableFactory provideSplashRepository(CheckBonusRequest request) {
        return request;
    }

    /**
     * The qualifier names on this method and its repository must match exactly; the getCompanyList
     * prefix pairs it with provideCompanyListRepository.
     */
    @Provides
    @Named("getCompanyListUseCase")
    UseCase provideCompanyListUseCase(ThreadExecutor executor,
                                   PostExecutionThread thread,
                                   @Named("getCompanyListRepository")ObservableFactory repo) {
        return new UseCaseImpl(executor,thread,repo);
    }
    
    @Provides
    @Named("getContactUseCase")
    UseCase provideContactUseCase(ThreadExecutor executor,
                                   PostExecutionThread thread,
                                   @Named("getContactRepository")ObservableFactory repo) {
        return new UseCaseImpl(executor,thread,repo);
    }
    

}
