/*
 * Dagger module that wires two approval use cases, each a UseCaseImpl built from the shared
 * executors plus a repository selected by @Named qualifier. The qualifiers link each use case to
 * its repository: setApprovalResultUseCase2 takes the ReadStatusRequest binding, and
 * provideGetApprovalDetailUseCase takes the ApprovalDataParser binding.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ApprovalDataParser;
import com.talletia.cloudservice.yige.data.remote.ReadStatusRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ApprovalModule2 {


	/**
	 * A new UseCaseImpl is built on every request. The repository comes from the
	 * setApprovalResultRepository2 binding below, so renaming one qualifier without the other
	 * breaks the link.
	 */
	@Provides @Named("setApprovalResultUseCase2")
	UseCase provideApprovalResultUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread, @Named("setApprovalResultRepository2") ObservableFactory repository) {
		return new UseCaseImpl(executor, postExecutionThread, repository);
	}

	@Provides @Named("setApprovalResultRepository2")
	ObservableFactory provideApprovalResultRepository(ReadStatusRequest request) {
		return request;
	}

	@Provides @Named("provideGetApprovalDetailsRepository")
	ObservableFactory provideApprovalDetailRepository(ApprovalDataParser repository) {
		return repository;
	}

	@Provides @Named("provideGetApprovalDetailUseCase")
	UseCase provideApprovalDetailUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread, @Named("provideGetApprovalDetailsRepository") ObservableFactory repository) {
		return new UseCaseImpl(executor, postExecutionThread, repository);
	}

}
