/*
 * Binds DetailRequest as an unqualified ObservableFactory, and an injected UseCaseImpl as an
 * unqualified UseCase.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.DetailRequest;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ClockPlaceBindingModule {

	@Provides ObservableFactory provideRepository(DetailRequest detailRequest) {
		return detailRequest;
	}
	
	/**
	 * Receives a ready UseCaseImpl instead of building one, so this method itself never takes the
	 * repository.
	 */
	@Provides UseCase provideUseCase(UseCaseImpl detailUseCase) {
		return detailUseCase;
	}
}
