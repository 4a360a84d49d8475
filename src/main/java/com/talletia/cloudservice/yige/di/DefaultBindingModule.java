/*
 * Unqualified Dagger bindings that expose UseCaseImpl as UseCase and DataListLoader as
 * ObservableFactory; both methods return the injected object unchanged, leaving construction of
 * the concrete types to Dagger.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.DataListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class DefaultBindingModule {

	@Provides
	UseCase provideUseCase(UseCaseImpl useCase) {
		return useCase;
	}

	@Provides
	ObservableFactory provideRepository(DataListLoader repository) {
		return repository;
	}

}
