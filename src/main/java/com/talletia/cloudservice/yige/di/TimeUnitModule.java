/*
 * Dagger module that binds AttendanceTypeLoader as the applyTimeUnitRepository ObservableFactory.
 * It builds a UseCaseImpl from the shared executors plus that qualified repository under
 * applyTimeUnitUseCase.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.AttendanceTypeLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class TimeUnitModule {


	@Inject
	public TimeUnitModule() {

	}

	/**
	 * Unscoped, so each request builds a fresh UseCaseImpl; the parameter's qualifier must match
	 * the repository binding below.
	 */
	@Provides @Named("applyTimeUnitUseCase")
	UseCase provideTimeUnitUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread, @Named("applyTimeUnitRepository") ObservableFactory repository) {
		return new UseCaseImpl(executor, postExecutionThread, repository);
	}

	@Provides @Named("applyTimeUnitRepository")
	ObservableFactory provideTimeUnitRepository(AttendanceTypeLoader repository) {
		return repository;
	}

}
