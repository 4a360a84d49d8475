/*
 * Dagger module exposing the injected UseCaseImpl as UseCase and an OkFlagTask as
 * ObservableFactory, each returned unchanged so consumers see only the interface types.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OkFlagTask;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class OkFlagTaskModule {
  @Provides
  UseCase provideUseCase(UseCaseImpl useCase) {
    return useCase;
  }

  @Provides
  ObservableFactory provideRepository(OkFlagTask repository) {
    return repository;
  }
}
