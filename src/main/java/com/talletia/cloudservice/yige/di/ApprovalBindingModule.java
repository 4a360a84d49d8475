/*
 * Unqualified Dagger bindings that expose UseCaseImpl as the UseCase interface and ApplyListLoader
 * as the ObservableFactory interface; each method just returns the injected implementation, so
 * Dagger builds the concrete objects itself.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ApplyListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ApprovalBindingModule {

	@Provides
	UseCase provideUseCase(UseCaseImpl useCase) {
		return useCase;
	}

	@Provides
	ObservableFactory provideRepository(ApplyListLoader repository) {
		return repository;
	}

}
