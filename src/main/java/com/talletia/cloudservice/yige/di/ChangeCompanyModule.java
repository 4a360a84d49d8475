/*
 * Dagger module for the change-company flow. It exposes ChangeCompanyRepositoryImpl under the
 * changeCompanyRepository qualifier and builds a UseCaseImpl from the shared executors and that
 * qualified repository under changeCompanyUseCase.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ChangeCompanyRepositoryImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ChangeCompanyModule {

	/**
	 * Unscoped, so each injection site gets a fresh UseCaseImpl; the repository parameter's
	 * qualifier must match the one on the method below.
	 */
	@Provides @Named("changeCompanyUseCase")
	UseCase provideChangeCompanyUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread, @Named("changeCompanyRepository") ObservableFactory repository) {
		return new UseCaseImpl(executor, postExecutionThread, repository);
	}

	@Provides @Named("changeCompanyRepository")
	ObservableFactory provideChangeCompanyRepository(ChangeCompanyRepositoryImpl repository) {
		return repository;
	}

}
