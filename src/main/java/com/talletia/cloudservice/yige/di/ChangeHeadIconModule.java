/*
 * Binds ChangeHeadIconRequest as the "changeHeadIconRepository" ObservableFactory and wraps it,
 * together with the thread executor and the post-execution thread, in a UseCaseImpl published as
 * "changeHeadIconUseCase". The two methods are linked only by that qualifier string.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.request.ChangeHeadIconRequest;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ChangeHeadIconModule {

	/**
	 * Returns the injected request unchanged under its named key.
	 */
	@Named("changeHeadIconRepository") @Provides ObservableFactory provideChangeHeadIconRepository(ChangeHeadIconRequest changeHeadIconRequest) {
		return changeHeadIconRequest;
	}
	
	/**
	 * Builds a new UseCaseImpl per call, from the repository selected by the
	 * "changeHeadIconRepository" qualifier.
	 */
	@Named("changeHeadIconUseCase")  @Provides UseCase provideChangeHeadIconUseCase( ThreadExecutor threadExecutor,  PostExecutionThread postExecutionThread, @Named("changeHeadIconRepository") ObservableFactory changeHeadIconRepository) {
		return new  UseCaseImpl(threadExecutor, postExecutionThread, changeHeadIconRepository);
	}
}
