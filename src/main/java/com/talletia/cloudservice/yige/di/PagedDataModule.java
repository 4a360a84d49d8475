/*
 * Dagger module exposing the injected UseCaseImpl as UseCase and a PagedDataRequest as
 * ObservableFactory; both methods hand back the same instance they receive, without wrapping it.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.PagedDataRequest;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class PagedDataModule {
  @Provides
  UseCase provideUseCase(UseCaseImpl useCase) {
    return useCase;
  }

  @Provides
  ObservableFactory provideRepository(PagedDataRequest repository) {
    return repository;
  }
}
