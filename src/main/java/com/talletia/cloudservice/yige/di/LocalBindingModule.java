/*
 * Binds FeedbackOssSignTask as the unqualified ObservableFactory and passes an injected
 * UseCaseImpl through as the unqualified UseCase; neither method changes its argument.
 */
package com.talletia.cloudservice.yige.di;

import dagger.Module;
import dagger.Provides;

@Module
public class LocalBindingModule {

    @Provides
    com.talletia.cloudservice.yige.observable.ObservableFactory provideRepository(
            com.talletia.cloudservice.yige.data.remote.FeedbackOssSignTask loader) {

        return loader;
    }

    @Provides
    com.talletia.cloudservice.yige.domain.interactor.UseCase provideUseCase(com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl cache) {

        return cache;
    }

}
