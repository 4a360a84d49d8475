/*
 * Binds three request objects as named ObservableFactory repositories and wraps each one in a new
 * UseCaseImpl, together with the thread executor and the post-execution thread. Each use-case
 * method asks for its repository by a matching @Named qualifier, so the qualifier strings pair
 * every use case with exactly one request source. Renaming only one side of a pair leaves that use
 * case's repository unresolved.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.request.ApprovalListRequest;
import com.talletia.cloudservice.yige.data.remote.BusinessRecordListRequest;
import com.talletia.cloudservice.yige.data.remote.ReadStatusRequest;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ApprovalModule {	
	@Named("getApprovalRecordRepository") @Provides ObservableFactory provideGetApprovalRecordRepository(BusinessRecordListRequest businessRecordListRequest) {
		return businessRecordListRequest;
	}


	/**
	 * Builds a new UseCaseImpl on every call, so any sharing has to come from scoping elsewhere.
	 */
	@Named("getApprovalRecordUseCase") @Provides UseCase provideGetApprovalRecordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("getApprovalRecordRepository") ObservableFactory getApprovalRecordRepository) {
		return new UseCaseImpl(threadExecutor, postExecutionThread, getApprovalRecordRepository);
	}
	
	/**
	 * The set-approval-result repository is backed by ReadStatusRequest, not by an
	 * approval-specific request type.
	 */
	@Named("setApprovalResultRepository1") @Provides ObservableFactory provideSetApprovalResultRepository1(ReadStatusRequest readStatusRequest) {
		return readStatusRequest;
	}
	
	@Named("approvalListRepository1") @Provides ObservableFactory provideApprovalListRepository1(ApprovalListRequest approvalListRequest) {
		return approvalListRequest;
	}
	
	/**
	 * Pairs with approvalListRepository1 through its qualifier; the wiring is the same as in the
	 * other use-case methods.
	 */
	@Named("getApprovalListUseCase1") @Provides UseCase provideGetApprovalListUseCase1(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("approvalListRepository1") ObservableFactory approvalListRepository1) {
		return new UseCaseImpl(threadExecutor, postExecutionThread, approvalListRepository1);
	}
	
	@Named("setApprovalResultUseCase1") @Provides UseCase provideSetApprovalResultUseCase1(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("setApprovalResultRepository1") ObservableFactory setApprovalResultRepository1) {
		return new UseCaseImpl(threadExecutor, postExecutionThread, setApprovalResultRepository1);
	}
}
